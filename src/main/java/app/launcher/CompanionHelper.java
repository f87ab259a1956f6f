package app.launcher;

import android.content.SharedPreferences;

/**
 * The companion of {@link AppInitializer}: whether the launcher runs for the first time, that is, its
 * onboarding has not been shown yet (then the start-up leaves consent unasked and the links that need
 * a set-up launcher are refused, see DeepLinkHandler).
 */
public final class CompanionHelper {

    public static boolean isFreshInstall(SharedPreferences preferences) {
        return !preferences.getBoolean(OnboardingState.KEY_ONBOARDING_SHOWN, false);
    }

    /** Whether the launcher still has to be set up (see {@link #isFreshInstall}): activities other than home then close. */
    public final boolean needsSetup(SharedPreferences preferences) {
        return isFreshInstall(preferences);
    }
}
