package app.launcher

private class LabelIconReloadTask(
    private val service: LauncherService,
) {
    suspend fun reload() {
        service.collectMigration(MigrationCallback.ALL_LABELS)

        KoinContainer.get().koin.get<CrashReporter>().applyFlags(labels = true)

        service.collectMigration(MigrationCallback.ALL_ICONS)
    }
}
