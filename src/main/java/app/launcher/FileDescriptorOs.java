/*
 * Static wrappers that pass file descriptors straight to android.system.Os, so any ErrnoException
 * reaches the caller unchanged.
 */
package app.launcher;

import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;

public abstract class FileDescriptorOs {
    /**
     * Returns the resulting offset from lseek; whence takes the SEEK_* constants from OsConstants.
     */
    public static long seek(FileDescriptor fd, long offset, int whence) throws ErrnoException {
        return Os.lseek(fd, offset, whence);
    }

    public static FileDescriptor dup(FileDescriptor fd) throws ErrnoException {
        return Os.dup(fd);
    }

    public static void close(FileDescriptor fd) throws ErrnoException {
        Os.close(fd);
    }
}
