/*
 * Forwards activity creation to a delegate only when the saved state reported for an activity
 * differs from the state last recorded for it. The last states sit in a weakly keyed map, and one
 * lock guards each compare-and-update. Destroy sets the entry to null, so a later create with any
 * non-null state is forwarded again.
 */
package app.launcher;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class ActivityCallbackRegistry implements ActivityCallback {

    public final ActivityCallback delegate;
    public final ReentrantLock lock;
    public final WeakHashMap<Activity, SavedState> activities;

    public ActivityCallbackRegistry(DefaultActivityCallback delegate) {
        this.delegate = delegate;
        this.lock = new ReentrantLock();
        this.activities = new WeakHashMap<>();
    }

    @Override
    public final void onActivityCreated(Activity activity, SavedState state) {
        this.lock.lock();
        try {
            SavedState currentState = this.activities.get(activity);
            // Skip the delegate when the state for this activity did not change
            if (Intrinsics.areEqual(state, currentState)) {
                return;
            }
            this.activities.put(activity, state);
        } finally {
            this.lock.unlock();
        }
        // The delegate runs after the lock is released, so its work does not block other threads'
        // state checks.
        this.delegate.onActivityCreated(activity, state);
    }

    public final void onActivityDestroyed(Activity activity) {
        this.lock.lock();
        try {
            this.activities.put(activity, null);
        } finally {
            this.lock.unlock();
        }
    }
}
