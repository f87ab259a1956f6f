package app.launcher;

/** An image dimension fixed at a number of pixels (the counterpart of UndefinedDimension). */
public final class FixedSize extends AnimatorAwaitKt {
    public final int px;

    public FixedSize(int px) {
        this.px = px;
        if (px <= 0) {
            throw new IllegalArgumentException("px must be > 0.");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof FixedSize) && this.px == ((FixedSize) other).px;
    }

    @Override
    public final int hashCode() {
        return this.px;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.px);
    }
}
