/*
 * Reads bytes from a shared random access file handle into a segmented buffer, starting at this
 * source's own position and advancing it after each successful read. Several sources can share one
 * handle: each read seeks and reads under the handle's monitor, so every source keeps its own
 * independent position. Closing decrements the handle's open count under its lock, and the file
 * itself is closed only when the last source closes and the handle owns the file.
 */
package app.launcher;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public final class RandomAccessFileSource implements ByteStreamSource {
  /**
   * Set on the first close; any later close returns at once, and reads throw afterwards.
   */
  public boolean closed;
  public final RandomAccessFileHandle file;
  public long position;

  public RandomAccessFileSource(RandomAccessFileHandle fileHandle, long position) {
    this.file = fileHandle;
    this.position = position;
  }

  @Override
  public final void close() throws IOException {
    if (this.closed) {
      return;
    }

    this.closed = true;
    RandomAccessFileHandle handle = this.file;
    ReentrantLock lock = handle.lock;
    lock.lock();

    try {
      // A return inside try still runs the finally block, so the lock is released on every path.
      // Only the last close on an owning handle goes on to close the file.
      handle.openCount -= 1;
      if (handle.openCount != 0) {
        return;
      }

      if (!handle.ownsFile) {
        return;
      }
    } finally {
      lock.unlock();
    }

    // The file is closed under the handle's monitor, the same one reads hold, so it cannot close
    // in the middle of a seek and read.
    synchronized (handle) {
      handle.randomAccessFile.close();
    }
  }

  @Override
  public final StreamTimeout timeout() {
    return StreamTimeout.timeout;
  }

  @Override
  public final long read(Buffer2 sink, long byteCount) {
    try {
      if (this.closed) {
        throw new IllegalStateException("closed".toString());
      }
      RandomAccessFileHandle handle = this.file;
      long start = this.position;
      if (byteCount < 0L) {
        String message = StringConcat.concat("byteCount < 0: ", byteCount);
        throw new IllegalArgumentException(message.toString());
      }
      // End is exclusive; for example, start 100 with byteCount 50 reads positions 100 to 149.
      long end = byteCount + start;
      long current = start;
      long result;

      while (true) {
        if (current < end) {
          Segment segment = sink.writableSegment(1);
          byte[] data = segment.data;
          int offset = segment.limit;
          // Reads at most the segment's free space, 8192 minus its limit; for example, with limit
          // 8000 and 1000 bytes still wanted, it reads 192.
          int toRead = (int) Math.min(end - current, 8192 - offset);
          int readCount;
          synchronized (handle) {
            // Seeks every time because other sources share the same file pointer.
            handle.randomAccessFile.seek(current);
            readCount = 0;

            while (readCount < toRead) {
              int read = handle.randomAccessFile.read(data, offset + readCount, toRead - readCount);
              if (read != -1) {
                readCount += read;
                continue;
              }

              // End of file with nothing read becomes -1; a partial read keeps its count and the
              // loop tries again.
              if (readCount == 0) {
                readCount = -1;
              }
              break;
            }
          }

          if (readCount != -1) {
            segment.limit += readCount;
            long count = readCount;
            current += count;
            sink.size += count;
            continue;
          }

          // A segment left empty by a failed read is unlinked from the buffer and returned to the
          // pool.
          if (segment.pos == segment.limit) {
            sink.head = segment.pop();
            SegmentPool.recycle(segment);
          }

          // End of file before any byte returns -1; otherwise the bytes read so far are returned.
          if (start == current) {
            result = -1L;
            break;
          }
        }

        result = current - start;
        break;
      }

      // The position moves only when bytes were read, so a -1 at end of file leaves it unchanged.
      if (result != -1L) {
        this.position += result;
      }
      return result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked I/O exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
