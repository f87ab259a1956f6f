package app.launcher;

/** The onboarding flags as CalendarPermissionRoutine sets them (OnboardingController2, a CoroutineDispatcherHolder). */
public interface FlagSettings {
    /** Marks the prompts of {@code flags} as to be shown; true when that changed the stored flags. */
    boolean enableFlag(long flags);
}
