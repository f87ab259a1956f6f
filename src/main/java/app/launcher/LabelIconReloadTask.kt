package app.launcher

private class LabelIconReloadTask(
    private val service: LauncherService,
) {
    suspend fun reload() {
        service.collectMigration(MigrationCallback.ALL_LABELS)

        ServiceLocator.container().resolve<CrashReporter>().applyFlags(labels = true)

        service.collectMigration(MigrationCallback.ALL_ICONS)
    }
}
