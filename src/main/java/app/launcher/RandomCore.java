package app.launcher;

/**
 * A source of random numbers built on a generator of random bits: {@link #nextBits} gives the low
 * {@code bitCount} bits of a random int, and the other draws are made from it.
 */
public abstract class RandomCore {
    public abstract int nextBits(int bitCount);

    /** A random int over its whole range. */
    public int nextInt2() {
        return nextBits(32);
    }

    /** A random long over its whole range, made of two random ints. */
    public long nextLong2() {
        return ((long) nextInt2() << 32) + nextInt2();
    }
}
