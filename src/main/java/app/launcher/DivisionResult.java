package app.launcher;

/** A whole quotient and what is left over, as {@link RelativeTimeFormatter#divideWithRemainder} gives them. */
public final class DivisionResult {
    public final int quotient;
    public final long remainder;

    public DivisionResult(int quotient, long remainder) {
        this.quotient = quotient;
        this.remainder = remainder;
    }
}
