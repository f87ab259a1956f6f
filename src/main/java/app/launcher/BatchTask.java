package app.launcher;

import java.util.ArrayList;
import java.util.List;

/**
 * One batch load that TaskRunner (its last kind) runs: the loader fills {@link #items}; {@link #results}
 * is the batch's own result list, or {@link #EMPTY} where it has none; {@link #result} takes the outcome.
 */
public class BatchTask {
    public static final ArrayList EMPTY = new ArrayList(0);

    public final BatchLoader loader;
    public final List items;
    public final ArrayList results;
    public final BatchLoadResult result = new BatchLoadResult();
    public boolean closed;

    public BatchTask(BatchLoader loader, List items, ArrayList results) {
        this.loader = loader;
        this.items = items;
        this.results = results != null ? results : EMPTY;
    }

    /** Ends the batch: nothing more is loaded into it. */
    public void close() {
        this.closed = true;
    }
}
