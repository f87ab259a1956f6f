package app.launcher;

import android.view.View;

/**
 * A retry of work its owner runs (ClickActionListener kind 9): a tap on its view has the purchase verification
 * ({@link CacheScope}) check the store's purchases again, unless a check runs already.
 */
public final class PendingJob {
    public final Object owner;

    public PendingJob(Object owner, View retry) {
        this.owner = owner;
        retry.setOnClickListener(new ClickActionListener(9, this));
    }
}
