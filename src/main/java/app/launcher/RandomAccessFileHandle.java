package app.launcher;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

/**
 * An open {@link RandomAccessFile} that hands out {@link RandomAccessFileSource}s reading it from a
 * position. The file is closed once the handle is closed and its last source is closed too.
 */
public final class RandomAccessFileHandle {
    public final RandomAccessFile randomAccessFile;
    public final ReentrantLock lock = new ReentrantLock();
    // Sources handed out and not closed yet.
    public int openCount;
    // Set when the handle is closed: the last source to close then closes the file.
    public boolean ownsFile;

    public RandomAccessFileHandle(RandomAccessFile randomAccessFile) {
        this.randomAccessFile = randomAccessFile;
    }

    public final ByteStreamSource source(long position) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (this.ownsFile) {
                throw new IllegalStateException("closed".toString());
            }
            this.openCount += 1;
        } finally {
            lock.unlock();
        }
        return new RandomAccessFileSource(this, position);
    }

    public final void close() throws IOException {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (this.ownsFile) {
                return;
            }
            this.ownsFile = true;
            if (this.openCount != 0) {
                return;
            }
        } finally {
            lock.unlock();
        }
        synchronized (this) {
            this.randomAccessFile.close();
        }
    }
}
