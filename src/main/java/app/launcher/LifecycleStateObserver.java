/*
 * Ties a coroutine Job and a LifecycleBinder's SerialExecutor to a lifecycle. When the owner is
 * destroyed, the job is cancelled and then the binder is disposed. Otherwise the queue is paused
 * or resumed depending on whether the current state has reached the binder's required state.
 */
package app.launcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.Job;

public final class LifecycleStateObserver implements LifecycleEventObserver {
    public final LifecycleBinder observer;
    public final Job dispatcher;

    public LifecycleStateObserver(LifecycleBinder binder, Job dispatcher) {
        this.observer = binder;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            this.dispatcher.cancel(null);
            this.observer.dispose();
            return;
        }
        // Lifecycle.State is ordered DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED. With a
        // required state of STARTED, CREATED pauses the queue and RESUMED resumes it.
        int compareTo = owner.getLifecycle().getCurrentState().compareTo(this.observer.state);
        SerialExecutor queue = this.observer.cancellable;
        // Below the required state the queue is paused; otherwise a paused queue is resumed and drained.
        if (compareTo < 0) {
            queue.isEnabled = true;
        } else if (queue.isEnabled) {
            // A queue that was shut down cannot be resumed, so this case throws instead.
            if (queue.isShutdown) {
                throw new IllegalStateException("Cannot resume a finished dispatcher".toString());
            }
            queue.isEnabled = false;
            queue.drain();
        }
    }
}
