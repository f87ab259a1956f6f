/*
 * Turns registration status updates into a task result: the first update with a settled status
 * completes the wrapped TaskCompletionSource with that entry's data.
 */
package app.launcher;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class RegistrationListener implements RegistrationCallback {
    public final TaskCompletionSource listener;

    public RegistrationListener(TaskCompletionSource sessionEventSink) {
        this.listener = sessionEventSink;
    }

    @Override // app.launcher.RegistrationCallback
    public final boolean onError(Exception exc) {
        // Errors are not consumed and do not complete the task.
        return false;
    }

    @Override // app.launcher.RegistrationCallback
    public final boolean onStatusChanged(CacheEntry2 cacheEntry2) {
        RegistrationStatus registrationStatus = RegistrationStatus.UNREGISTERED;
        RegistrationStatus status = cacheEntry2.status;
        // Any status other than UNREGISTERED, REGISTERED or REGISTER_ERROR counts as still
        // pending, and the source is left incomplete.
        if (status != registrationStatus && status != RegistrationStatus.REGISTERED && status != RegistrationStatus.REGISTER_ERROR) {
            return false;
        }
        // trySetResult ignores later calls once the task has completed, so repeated settled
        // updates do not throw.
        this.listener.trySetResult(cacheEntry2.data);
        return true;
    }
}
