package app.launcher;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/** A {@link ConfigSource} over the bytes held in a {@link Buffer2} (its segments, from the head on). */
public final class BufferSource extends ConfigSource {
    public final Buffer2 buffer;
    public final Context context;

    public BufferSource(Buffer2 buffer, Context context) {
        this.buffer = buffer;
        this.context = context;
    }

    @Override
    public long getLength() {
        return this.buffer.size;
    }

    @Override
    public void close() {
        this.buffer.head = null;
        this.buffer.size = 0L;
    }

    @Override
    public InputStream openStream(long offset, long length) throws IOException {
        long size = this.buffer.size;
        if (offset < 0 || length < 0 || offset + length > size) {
            throw new IOException("Range " + offset + "+" + length + " is outside 0.." + size);
        }
        byte[] bytes = new byte[(int) length];
        int copied = 0;
        long skip = offset;
        Segment head = this.buffer.head;
        Segment segment = head;
        while (segment != null && copied < length) {
            int available = segment.limit - segment.pos;
            if (skip >= available) {
                skip -= available;
            } else {
                int start = segment.pos + (int) skip;
                int count = (int) Math.min(segment.limit - start, length - copied);
                System.arraycopy(segment.data, start, bytes, copied, count);
                copied += count;
                skip = 0;
            }
            segment = segment.next;
            if (segment == head) {
                break;
            }
        }
        return new ByteArrayInputStream(bytes);
    }
}
