package app.launcher;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A Play services status callback that completes a task: with {@link #request} when the call
 * succeeded, with the failure's exception otherwise.
 */
public final class StatusListener extends StatusCallbackStub {
    public final TaskCompletionSource listener;
    public final Object request;

    public StatusListener(TaskCompletionSource listener, Object request) {
        this.listener = listener;
        this.request = request;
    }
}
