/*
 * Reads a sequence of files as one continuous stream. The constructor opens the first file, and
 * whenever the current file reaches its end openNextFile closes it and opens the next. current
 * becomes null once the enumeration is exhausted, and from then on both reads return -1. A bulk
 * read returns bytes from at most one file per call.
 */
package app.launcher;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

public final class ConcatFileInputStream extends InputStream {
    public final Enumeration files;
    public FileInputStream current;
    public ConcatFileInputStream(Enumeration files)
            throws IOException {
        this.files = files;
        openNextFile();
    }

    public final void openNextFile()
            throws IOException {
        if (current != null) {
            current.close();
        }

        if (files.hasMoreElements()) {
            current = new FileInputStream((File) files.nextElement());
        } else {
            current = null;
        }
    }

    @Override
    public final void close()
            throws IOException {
        super.close();
        if (current != null) {
            current.close();
            current = null;
        }
    }

    @Override
    public final int read()
            throws IOException {
        while (true) {
            if (current == null) {
                return -1;
            }
            int data = current.read();
            if (data != -1) {
                return data;
            }
            openNextFile();
        }
    }

    @Override
    public final int read(byte[] dst, int off, int len)
            throws IOException {
        // Once every file is consumed this returns -1 before the arguments are checked.
        if (current == null) {
            return -1;
        } else if (dst == null) {
            throw new NullPointerException();
        } else if (off < 0 || len < 0 || len > dst.length - off) {
            throw new IndexOutOfBoundsException();
        } else if (len == 0) {
            return 0;
        }
        while (true) {
            int result = current.read(dst, off, len);
            // A result of 0 or -1 moves on to the next file; for example, an empty file in the
            // middle is skipped and reading continues in the following one.
            if (result > 0) {
                return result;
            }
            openNextFile();
            if (current == null) {
                return -1;
            }
        }
    }
}
