package app.launcher;

import dralalio.launcher.util.exception.PvException;

/** The details of a failed purchase verification as the failure card (PurchaseFailedView) shows them for support. */
public final class ErrorReport {
    private ErrorReport() {
    }

    /** Appends the error's reason, the purchase it was about and its cause, a line each. */
    public static void appendDetails(PvException error, StringBuilder details) {
        details.append("reason: ").append(error.reason).append('\n');
        details.append("purchase: ").append(error.status.getDescription());
        Throwable cause = error.getCause();
        if (cause != null) {
            details.append('\n').append("cause: ").append(cause);
        }
    }
}
