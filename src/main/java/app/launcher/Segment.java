package app.launcher;

/**
 * A piece of a buffer: an 8 KiB byte array with the readable bytes from {@code pos} to {@code limit},
 * linked with its neighbours in a circular list. {@link SegmentPool} keeps the unused ones.
 */
public final class Segment {
    public static final int SIZE = 8192;

    public final byte[] data;
    // Next byte to read.
    public int pos;
    // First byte free for writing.
    public int limit;
    // True when other segments or byte strings use the same array.
    public boolean shared;
    public Segment next;
    public Segment prev;

    public Segment() {
        this.data = new byte[SIZE];
        this.shared = false;
    }

    public Segment(byte[] data, int pos, int limit, boolean shared) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
    }

    /** Removes this segment from its circular list and returns the one after it, or null if it was alone. */
    public final Segment pop() {
        Segment result = this.next != this ? this.next : null;
        if (this.prev != null) {
            this.prev.next = this.next;
        }
        if (this.next != null) {
            this.next.prev = this.prev;
        }
        this.next = null;
        this.prev = null;
        return result;
    }
}
