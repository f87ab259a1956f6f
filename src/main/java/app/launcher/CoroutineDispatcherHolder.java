package app.launcher;

/**
 * The onboarding prompts' state as the object graph hands it out: a bit set of flags, one per
 * one-time prompt or hint, that is stored in the preferences ({@code OnboardingController2}).
 */
public interface CoroutineDispatcherHolder extends FlagSettings {
    /** Whether the prompt of {@code flags} is due. */
    boolean shouldShowFlag(long flags);

    /** Sets ({@code show}) or clears the prompt bit {@code flag}; true when that changed the stored flags. */
    boolean updateFlags(boolean show, long flag);
}
