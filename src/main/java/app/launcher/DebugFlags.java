package app.launcher;

/** Whether debug checks run: on when the "app.launcher.debug" system property is "true". */
public final class DebugFlags {
    public static final boolean ENABLED = Boolean.parseBoolean(System.getProperty("app.launcher.debug", "false"));

    private DebugFlags() {
    }
}
