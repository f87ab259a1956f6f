/*
 * Pairs a FeedDiffer with a Play Services TaskCompletionSource in two final fields that the
 * constructor sets once.
 */
package app.launcher;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class FeedPair {
    public final FeedDiffer differ;
    public final TaskCompletionSource callback;

    public FeedPair(FeedDiffer differ, TaskCompletionSource callback) {
        this.differ = differ;
        this.callback = callback;
    }
}
