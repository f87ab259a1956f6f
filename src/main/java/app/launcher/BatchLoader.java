package app.launcher;

import java.io.IOException;

/**
 * Loads a batch's items (TaskRunner's last kind); {@link #allowFallback} lets a batch without results
 * of its own read its items as its source.
 */
public abstract class BatchLoader {
    public final boolean allowFallback;

    public BatchLoader(boolean allowFallback) {
        this.allowFallback = allowFallback;
    }

    /** Loads {@code task}'s items into its item list; a {@link CachedException} means a cached answer stands. */
    public abstract void load(BatchTask task) throws IOException;
}
