package app.launcher;

import java.io.IOException;
import java.io.InputStream;

/**
 * A readable run of bytes of known length, opened as a stream over any part of it.
 */
public abstract class ConfigSource {
    public abstract long getLength();

    public abstract void close() throws IOException;

    /** Opens a stream over {@code length} bytes starting at {@code offset}. */
    public abstract InputStream openStream(long offset, long length) throws IOException;
}
