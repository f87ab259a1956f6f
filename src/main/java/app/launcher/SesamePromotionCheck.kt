package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Launched (as a coroutine body) for a started companion-app task whose package changed: where the app is
 * no longer installed, the task counts as not started again, and the Sesame one brings its promotion back.
 */
class SesamePromotionCheck(
    private val repository: ImageLoader,
    private val state: AppConnectionTask
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val hasPro = withContext(Dispatchers.IO) {
            AppInstalledQuery(repository, state.packageName, null).invokeSuspend(Unit) as Boolean
        }
        if (!hasPro) {
            val check = state as PromotionCheckState
            when (check.kind) {
                2 -> {
                    check.inProgress = false
                    val repo = check.owner as ItemMapper
                    if (repo.prefs.getBoolean("dralalio.launcher.key.SESAME_PERMISSION_SEEN", false)) {
                        repo.setPermissionSeen(false)
                    }
                    val prefs = repo.prefs
                    if (prefs.getBoolean("dralalio.launcher.key.SESAME_PROMOTION_DISMISSED", false)) {
                        prefs.edit().putBoolean("dralalio.launcher.key.SESAME_PROMOTION_DISMISSED", false).apply()
                    }
                    repo.updateConnection()
                    repo.promptController.show(LauncherEvent.SESAME_PRO_PROMOTION, repo)
                    repo.showPermissionPrompt()
                }
                else -> check.inProgress = false
            }
        }
    }
}
