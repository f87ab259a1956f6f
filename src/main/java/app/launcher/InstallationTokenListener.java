package app.launcher;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.InstallationTokenResult;

/**
 * Completion listeners of Firebase Installations requests, one class for several call sites:
 * 5 shows the fetched installation auth token (or why it failed) in the diagnostics' text dialog.
 */
public final class InstallationTokenListener implements OnCompleteListener<InstallationTokenResult> {
    public final int id;
    public final Object target;

    public InstallationTokenListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onComplete(Task<InstallationTokenResult> task) {
        switch (this.id) {
            case 5: {
                DiagnosticsReporter reporter = (DiagnosticsReporter) this.target;
                String message;
                if (task.isSuccessful()) {
                    message = ((InstallationTokenResult) task.getResult()).getToken();
                } else {
                    Exception error = task.getException();
                    message = "Failed: " + (error != null ? error.getMessage() : "unknown error");
                }
                AnalyticsLogger.showDialog(reporter.getDialogManager(), new Feedback("Installation Token", 2, message));
                return;
            }
            default:
                throw new IllegalStateException("Unknown listener " + this.id);
        }
    }
}
