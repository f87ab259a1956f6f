package app.launcher;

/** Shared default values of the animation specs; its companion object is what callers reach. */
public final class SharedDefaults {
    public static final Companion Companion = new Companion();

    /** The companion object of {@link SharedDefaults}. */
    public static final class Companion {
        private Companion() {
        }
    }
}
