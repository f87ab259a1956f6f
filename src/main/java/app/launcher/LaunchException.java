package app.launcher;

/**
 * A purchase dialog's work (ClickHandler3) that could not be started: the activity it was to run in is gone
 * (CalendarLauncher.asCoroutineScope of a destroyed activity).
 */
public final class LaunchException extends RuntimeException {
    public LaunchException(String message) {
        super(message);
    }
}
