package app.launcher;

/**
 * A 96-bit number held as three 32-bit parts (each 0..0xFFFFFFFF), high first; its value as a
 * BigInteger is built lazily by SwitchLambda (kind 3).
 */
public final class TripleKey {
    public final long high;
    public final long mid;
    public final long low;

    public TripleKey(long high, long mid, long low) {
        this.high = high;
        this.mid = mid;
        this.low = low;
    }
}
