package app.launcher;

/**
 * The pro (premium) state of the user as the features ask it: a premium-only feature is offered when
 * this answers true. Callers ask it under several names; all of them mean the same purchase state.
 */
public interface FeatureFlags {

    boolean isPremium();

    default boolean isEnabled() {
        return isPremium();
    }

    default boolean isPro() {
        return isPremium();
    }

    default boolean isProUser() {
        return isPremium();
    }

    default boolean isPremiumUser() {
        return isPremium();
    }

    default boolean isAvailable() {
        return isPremium();
    }
}
