package app.launcher;

import kotlinx.coroutines.CoroutineDispatcher;
import okio.FileSystem;
import okio.Path;

/**
 * The least-recently-used store behind the image disk cache: its files live in {@code directory}
 * of {@code fileSystem}, up to {@code maxSize} bytes, and it trims them on {@code cleanupDispatcher}.
 */
public final class DelayedWorker {
    public final FileSystem fileSystem;
    public final Path directory;
    public final CoroutineDispatcher cleanupDispatcher;
    public final long maxSize;

    public DelayedWorker(FileSystem fileSystem, Path directory, CoroutineDispatcher cleanupDispatcher, long maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.fileSystem = fileSystem;
        this.directory = directory;
        this.cleanupDispatcher = cleanupDispatcher;
        this.maxSize = maxSize;
    }
}
