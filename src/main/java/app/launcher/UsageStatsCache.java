package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * A weight function sampled once into a table: {@link #samples} holds {@code weight(i / size)} for i from 0 to
 * {@code size}, so a position in [0, 1] (how far into a time window an app use lies) maps onto the weight of
 * its bucket without calling the function again. {@link #lastIndex} is the last bucket.
 */
public final class UsageStatsCache {
    public static final Companion Companion = new Companion();

    public final double[] samples;
    public final int lastIndex;

    public UsageStatsCache(int size, Function1 weight) {
        this.samples = new double[size + 1];
        this.lastIndex = size;
        for (int i = 0; i <= size; i++) {
            this.samples[i] = ((Number) weight.invoke(Double.valueOf(((double) i) / ((double) size)))).doubleValue();
        }
    }

    public static final class Companion {
    }
}
