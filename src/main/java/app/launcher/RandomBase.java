/*
 * Adapts a java.util.Random supplied by a subclass to RandomCore.
 */
package app.launcher;

import java.util.Random;

public abstract class RandomBase extends RandomCore {
    public abstract Random getImpl();

    @Override
    public final int nextBits(int bitCount) {
        // Keeps the top bitCount bits: 8 gives nextInt() >>> 24, so 0..255. The mask is 0 when
        // bitCount is 0, since a shift by 32 acts as a shift by 0.
        return -bitCount >> 31 & (getImpl().nextInt() >>> (32 - bitCount));
    }

    @Override
    public final int nextInt2() {
        return getImpl().nextInt();
    }

    @Override
    public final long nextLong2() {
        return getImpl().nextLong();
    }
}
