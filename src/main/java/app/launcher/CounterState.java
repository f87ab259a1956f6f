/*
 * Mutable holder for a capacity and a limit set by the constructor, with count and total both
 * starting at zero.
 */
package app.launcher;

public final class CounterState {
    public int capacity;
    public int count;
    public int limit;
    public int total = 0;

    public CounterState(int capacity, int limit) {
        this.capacity = capacity;
        this.count = 0;
        this.limit = limit;
    }
}
