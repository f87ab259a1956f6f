package app.launcher

import android.content.SharedPreferences

/** Whether the launcher's first-start setup is done: its onboarding was shown (OnboardingState's flag). */
object SetupState {
    @JvmStatic
    fun isComplete(preferences: SharedPreferences): Boolean =
        preferences.getBoolean(OnboardingState.KEY_ONBOARDING_SHOWN, false)
}
