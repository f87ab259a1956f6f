package app.launcher;

import android.content.Context;

/**
 * The launcher's error handler, bound under SecondaryMarker (the first commit calls it ErrorReporter
 * where it shows an error; that name is the plain logger object here). An error it is handed is logged
 * and shown to the user in the error dialog (DialogActionRunner kind 15): what failed, the app version,
 * the device, the time and the analytics state, and whether the error goes to the crash reports on its
 * own.
 */
public final class ErrorReportService implements SecondaryMarker, LocaleServiceImpl {
    public final Context context;
    /** The analytics manager: the dialog tells from it whether errors are reported automatically. */
    public final AnalyticsTracker analytics;
    public final DialogHost dialogHost;

    public ErrorReportService(Context context, AnalyticsTracker analytics, DialogHost dialogHost) {
        this.context = context;
        this.analytics = analytics;
        this.dialogHost = dialogHost;
    }

    /** Logs {@code error} and shows it in the error dialog under the plain "something went wrong" title. */
    public final void report(Throwable error) {
        show(null, error);
    }

    /** Logs {@code error} and shows it in the error dialog under {@code message}. */
    @Override
    public final void handleException(Throwable error, String message) {
        show(message, error);
    }

    private void show(String title, Throwable error) {
        ErrorReporter.report(error);
        Exception exception = error instanceof Exception ? (Exception) error : new RuntimeException(error);
        this.dialogHost.show(new DialogActionRunner(title, this, exception));
    }
}
