package app.launcher

private suspend fun LabelCollectLambda(
    service: LauncherService
) {
    service.collectMigration(MigrationCallback.ALL_LABELS)
    service.updatePrefs(SwapConfirmDialogFragment(service))
}
