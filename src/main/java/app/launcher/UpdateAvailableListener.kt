package app.launcher

/**
 * The source of the "new update available" tip on the cue board: when the user takes the tip, it runs
 * Play's update flow for [updateInfo] through [manager] and answers how the user left it.
 */
class UpdateAvailableListener(
    val manager: UpdateTipManager,
    val updateInfo: UpdateInfo
) {
    suspend operator fun invoke(): UpdateResult = manager.resolveUpdateResult(updateInfo)
}
