package app.launcher;

import java.nio.ByteBuffer;

/**
 * An in-memory byte queue made of pooled {@link Segment}s in a circular list: bytes are written at the
 * tail segment and read from {@code head}; {@code size} counts the readable bytes.
 */
public final class Buffer2 {
    public Segment head;
    public long size;

    /** Returns a tail segment with room for at least {@code minimumCapacity} bytes, adding one if needed. */
    public final Segment writableSegment(int minimumCapacity) {
        if (minimumCapacity < 1 || minimumCapacity > Segment.SIZE) {
            throw new IllegalArgumentException("unexpected capacity".toString());
        }
        Segment segment = this.head;
        if (segment == null) {
            Segment taken = SegmentPool.take();
            this.head = taken;
            taken.prev = taken;
            taken.next = taken;
            return taken;
        }
        Segment tail = segment.prev;
        if (tail.limit + minimumCapacity > Segment.SIZE || !isOwner(tail)) {
            Segment taken = SegmentPool.take();
            // Link the new segment in after the tail.
            taken.prev = tail;
            taken.next = tail.next;
            tail.next.prev = taken;
            tail.next = taken;
            return taken;
        }
        return tail;
    }

    /** Appends the remaining bytes of {@code source} and returns how many were written. */
    public final int write(ByteBuffer source) {
        int byteCount = source.remaining();
        int remaining = byteCount;
        while (remaining > 0) {
            Segment tail = writableSegment(1);
            int toCopy = Math.min(remaining, Segment.SIZE - tail.limit);
            source.get(tail.data, tail.limit, toCopy);
            remaining -= toCopy;
            tail.limit += toCopy;
        }
        this.size += byteCount;
        return byteCount;
    }

    // A shared segment's array is also read elsewhere, so only an unshared one is written into.
    private static boolean isOwner(Segment segment) {
        return !segment.shared;
    }
}
