package app.launcher

import android.content.SharedPreferences

/** The service's preferences under the name the trial cache's reset (clearTrialCache) reads them by. */
val LauncherService.prefs: SharedPreferences
    get() = preferences

/**
 * The "signin" secret command's work: signs this installation in with the launcher's backend ([AlarmWorker.sync]),
 * then drops the maximum free-trial duration cached for the offers shown before ([clearTrialCache]), so that the
 * signed-in account's is read anew at the next start.
 */
suspend fun signInAndClearTrialCache(account: AlarmWorker, service: LauncherService) {
    account.sync()
    service.clearTrialCache()
}
