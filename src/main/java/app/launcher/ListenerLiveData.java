/*
 * A LiveData backed by a Room database that runs a query task when it gains observers. onActive
 * adds the instance to the manager's registry set and runs firstExecutor on a database executor.
 * onInactive removes it from that set. The three atomic flags are shared state for the activation
 * tasks and the refresh task, which each receive this instance. cancellationRequested starts true,
 * and executing and shouldReschedule start false.
 */
package app.launcher;

import androidx.room.RoomDatabase;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ListenerLiveData extends androidx.lifecycle.LiveData {
    public final RoomDatabase listenerHolder;
    public final AnimationCallback manager;
    public final boolean callbackOnMainThread;
    public final Callable callable;
    public final AtomicBoolean cancellationRequested;
    public final AtomicBoolean executing;
    public final ActivationTask firstExecutor;
    public final ActivationTask lastExecutor;
    public final MainThreadTask refreshRunnable;
    public final AtomicBoolean shouldReschedule;

    public ListenerLiveData(RoomDatabase mutex, AnimationCallback animationCallback, ReportTask reportTask, String[] strArr) {
        this.listenerHolder = mutex;
        this.manager = animationCallback;
        this.callbackOnMainThread = false;
        this.callable = reportTask;
        // The refresh task receives the table-name array and this LiveData.
        this.refreshRunnable = new MainThreadTask(strArr, this);
        this.cancellationRequested = new AtomicBoolean(true);
        this.executing = new AtomicBoolean(false);
        this.shouldReschedule = new AtomicBoolean(false);
        // Two ActivationTask objects are built on the same LiveData and told apart only by mode 0
        // or 1.
        this.firstExecutor = new ActivationTask(this, 0);
        this.lastExecutor = new ActivationTask(this, 1);
    }

    @Override
    public final void onActive() {
        AnimationCallback animationCallback = this.manager;
        ((Set) animationCallback.registry).add(this);
        // callbackOnMainThread is always false from the constructor, so the query executor is
        // always chosen over the transaction executor.
        Executor executor = this.callbackOnMainThread ? this.listenerHolder.getTransactionExecutor() : this.listenerHolder.getQueryExecutor();
        executor.execute(this.firstExecutor);
    }

    @Override
    public final void onInactive() {
        AnimationCallback animationCallback = this.manager;
        ((Set) animationCallback.registry).remove(this);
    }
}
