/*
 * Finishes the facade and saves the onboarding flags to SharedPreferences with a non-blocking
 * apply. It then starts a repository refresh without waiting for it and marks the view model as
 * completed.
 */
package app.launcher

import android.content.SharedPreferences
import kotlinx.coroutines.launch

internal suspend fun OnboardingFlagsSaver(
    facade: OnboardingFacade,
    appSettings: CoroutineDispatcherHolder,
) {
    facade.finish()

    val settings = appSettings as OnboardingController2
    val editor: SharedPreferences.Editor = settings.preferences.edit()
    editor.putLong("dralalio.launcher.key.ONBOARDING_FLAGS", settings.onboardingFlags)
    editor.apply()

    val viewModel = facade.viewModel as OnboardingViewModel
    val repository = viewModel.repository as OnboardingRepository
    repository.scope.launch {
        repository.refresh()
    }
    viewModel.completed.value = true
}
