/*
 * Holds a file system together with a DelayedWorker built from that file system, the given path,
 * dispatcher and delay, as an image disk cache.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineDispatcher;
import okio.FileSystem;
import okio.Path;

public final class DelayedActionHolder implements ImageDiskCache {
    public final FileSystem scheduler;
    public final DelayedWorker worker;

    public DelayedActionHolder(long delay, Path action, FileSystem delayScheduler, CoroutineDispatcher dispatcher) {
        this.scheduler = delayScheduler;
        this.worker = new DelayedWorker(delayScheduler, action, dispatcher, delay);
    }
}
