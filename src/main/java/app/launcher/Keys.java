package app.launcher;

/**
 * A key constant that {@link ActivityCreatedListener} reads when an activity is created.
 */
public final class Keys {
    public static final int KEY = 1;

    private Keys() {
    }
}
