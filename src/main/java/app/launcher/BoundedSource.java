package app.launcher;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A {@link ConfigSource} over bytes held in memory, bounded by their length.
 */
public class BoundedSource extends ConfigSource {
    public final byte[] bytes;

    public BoundedSource(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public long getLength() {
        return this.bytes.length;
    }

    @Override
    public void close() {
    }

    @Override
    public InputStream openStream(long offset, long length) throws IOException {
        if (offset < 0 || length < 0 || offset + length > this.bytes.length) {
            throw new IOException("Range " + offset + "+" + length + " is outside 0.." + this.bytes.length);
        }
        return new ByteArrayInputStream(this.bytes, (int) offset, (int) length);
    }
}
