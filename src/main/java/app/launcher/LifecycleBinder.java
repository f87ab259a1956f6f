/*
 * Ties a coroutine Job and a SerialExecutor to an Android Lifecycle by registering an observer
 * built from this binder and the job. If the lifecycle is already DESTROYED at construction, the
 * job is cancelled and dispose runs at once instead of registering.
 */
package app.launcher;

import androidx.lifecycle.Lifecycle;

import kotlinx.coroutines.Job;

public final class LifecycleBinder {
    public final LifecycleStateObserver observer;
    public final Lifecycle lifecycle;
    public final Lifecycle.State state;
    public final SerialExecutor cancellable;

    public LifecycleBinder(Lifecycle lifecycle, Lifecycle.State state, SerialExecutor cancellable, Job job) {
        this.lifecycle = lifecycle;
        this.state = state;
        this.cancellable = cancellable;
        LifecycleStateObserver newObserver = new LifecycleStateObserver(this, job);
        this.observer = newObserver;
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            job.cancel(null);
            dispose();
        } else {
            lifecycle.addObserver(newObserver);
        }
    }

    public final void dispose() {
        lifecycle.removeObserver(observer);
        // The executor is marked shut down before it drains, so the drain runs with the flag
        // already set.
        SerialExecutor executor = this.cancellable;
        executor.isShutdown = true;
        executor.drain();
    }
}
