package app.launcher;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream that can be moved to any position: it marks its start, so going back means
 * re-reading from there, and going forward means skipping.
 */
public final class SeekableStream extends FilterInputStream {
    public long position;

    public SeekableStream(InputStream in) {
        super(in.markSupported() ? in : new BufferedInputStream(in));
        this.in.mark(Integer.MAX_VALUE);
    }

    @Override
    public int read() throws IOException {
        int b = this.in.read();
        if (b >= 0) {
            this.position++;
        }
        return b;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int count = this.in.read(buffer, offset, length);
        if (count > 0) {
            this.position += count;
        }
        return count;
    }

    @Override
    public long skip(long n) throws IOException {
        long skipped = this.in.skip(n);
        if (skipped > 0) {
            this.position += skipped;
        }
        return skipped;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    public void seek(long target) throws IOException {
        if (this.position > target) {
            this.in.reset();
            this.position = 0;
        }
        while (this.position < target) {
            if (skip(target - this.position) <= 0 && read() < 0) {
                throw new EOFException();
            }
        }
    }
}
