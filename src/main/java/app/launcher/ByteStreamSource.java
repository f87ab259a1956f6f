package app.launcher;

import java.io.Closeable;
import java.io.IOException;

/** A stream of bytes that is read into a {@link Buffer2}, as {@link RandomAccessFileSource} supplies. */
public interface ByteStreamSource extends Closeable {

    /** Reads up to {@code byteCount} bytes into {@code sink}; returns the count read, or -1 at the end. */
    long read(Buffer2 sink, long byteCount);

    StreamTimeout timeout();

    @Override
    void close() throws IOException;
}
