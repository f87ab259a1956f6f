package app.launcher;

/** The state of the home activity a LaunchCallback runs for: {@link #RESUMED} while it is in front, else 0. */
public final class ResultFlags {
    public static final int RESUMED = 1;

    public static volatile int value;

    private ResultFlags() {
    }
}
