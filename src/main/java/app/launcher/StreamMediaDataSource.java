/*
 * Adapts a SeekableStream to Android's MediaDataSource. The position field holds the stream's
 * current offset, so readAt seeks only when the requested offset differs. After a failed read,
 * position becomes -1, which forces a seek on the next call.
 */
package app.launcher;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamMediaDataSource extends MediaDataSource {
    public final SeekableStream stream;
    public long position;

    public StreamMediaDataSource(SeekableStream stream) {
        this.stream = stream;
    }

    @Override
    public long getSize() {
        // A return of -1 tells the media framework that the size is unknown.
        return -1;
    }

    @Override
    public int readAt(long position, byte[] buffer, int start, int size) {
        if (size == 0) {
            return 0;
        }
        if (position < 0) {
            return -1;
        }
        try {
            if (this.position != position) {
                // An offset at or past the current offset plus the available bytes counts as end
                // of data; this check is skipped while position is -1.
                if (this.position >= 0 && position >= this.position + stream.available()) {
                    return -1;
                }
                stream.seek(position);
                this.position = position;
            }
            int bytesRead;
            int length;
            // The read is capped at available(), so the count returned may be smaller than size.
            int bytesToRead = size > stream.available() ? stream.available() : size;
            bytesRead = stream.read(buffer, start,bytesToRead);
            if ((length = bytesRead) >= 0) {
                this.position += length;
                return length;
            }
        } catch (IOException exception) {
        }
        this.position = -1;
        return -1;
    }

    @Override
    public void close() { /* do nothing */ }
}
