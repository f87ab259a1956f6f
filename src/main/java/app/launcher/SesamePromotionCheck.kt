package app.launcher

class SesamePromotionCheck(
    private val repository: ItemMapper,
    private val state: ManagedProfileAppsModel
) {
    suspend operator fun invoke() {
        val hasPro = repository.fetchPromotionState(state.target)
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
