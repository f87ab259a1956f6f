package app.launcher;

/** The failure a ServiceManager ends with when scheduling its next polls fails (PollingJob). */
public final class ErrorHolder extends Exception {
    public ErrorHolder() {
        super("Scheduling the next poll failed");
    }
}
