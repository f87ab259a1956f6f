/*
 * Callback handed a TaskCompletionSource together with a data object.
 */
package app.launcher;

import com.google.android.gms.tasks.TaskCompletionSource;

public interface ResultCallback2 {
    void onResult(TaskCompletionSource result, Object data);
}
