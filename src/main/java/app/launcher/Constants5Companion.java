package app.launcher;

/** The companion object of {@link Constants5}. */
public final class Constants5Companion {
    public static final Constants5Companion INSTANCE = new Constants5Companion();

    private Constants5Companion() {
    }
}
