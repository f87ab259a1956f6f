package app.launcher;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Names the disk-io threads of a {@link BackgroundExecutor} "arch_disk_io_N", numbered from 0. */
public final class NamedThreadFactory implements ThreadFactory {
    public final BackgroundExecutor owner;
    public final AtomicInteger threadId = new AtomicInteger(0);

    public NamedThreadFactory(BackgroundExecutor owner) {
        this.owner = owner;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setName(String.format(Locale.ROOT, "arch_disk_io_%d", this.threadId.getAndIncrement()));
        return thread;
    }
}
