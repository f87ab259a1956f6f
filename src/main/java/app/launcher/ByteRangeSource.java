/*
 * Exposes a clamped window of another source as a source of its own, turning offsets relative to
 * the window into absolute positions on the wrapped source before a stream is opened.
 */
package app.launcher;

import java.io.IOException;
import java.io.InputStream;

public final class ByteRangeSource extends ConfigSource {
    public final long end;
    public final ConfigSource source;
    public final long start;

    public ByteRangeSource(BoundedSource boundedSource, long j, long j2) {
        // The source must be assigned first because clampPosition reads its length; for a source
        // of length 100, arguments 90 and 20 give start 90 and end 100, so getLength returns 10.
        this.source = boundedSource;
        this.start = clampPosition(j);
        this.end = clampPosition(this.start + j2);
    }

    @Override // app.launcher.ConfigSource
    public final long getLength() {
        return this.end - this.start;
    }

    public final long clampPosition(long j) {
        if (j < 0) {
            return 0;
        }
        ConfigSource configSource = this.source;
        return j > configSource.getLength() ? configSource.getLength() : j;
    }

    @Override // app.launcher.ConfigSource
    public final void close() {
    }

    // Reads from the given offset within the range, never past the range end.
    @Override // app.launcher.ConfigSource
    public final InputStream openStream(long j, long j2) throws IOException {
        // With start 90 and end 100, offset 5 and count 20 map to position 95 and a count of 5 on
        // the wrapped source.
        long clampPosition = Math.min(clampPosition(this.start + j), this.end);
        long clampPosition2 = Math.min(clampPosition(clampPosition + j2), this.end);
        return this.source.openStream(clampPosition, clampPosition2 - clampPosition);
    }
}
