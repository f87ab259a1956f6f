package app.launcher;

/** The launcher's build switches. */
public final class BuildConfig {
    /**
     * Whether "set as default" asks the system for the home role first (ViewIntentLauncher); where the system has
     * no such request, or it is cancelled at once, the home settings open instead.
     */
    public static final boolean ENABLE_REQUEST = true;
}
