/*
 * Pairs an integer value with a timestamp and a generation counter; only the generation can change
 * after construction.
 */
package app.launcher;

public final class TimestampedValue {
    public int generation;
    public final Object value;
    public final long timestamp;

    public TimestampedValue(int generation, long timestamp, Integer value) {
        this.value = value;
        this.timestamp = timestamp;
        this.generation = generation;
    }
}
