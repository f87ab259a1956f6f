/*
 * Runs the label migration, applies the crash reporter's label flag, then runs the icon migration,
 * strictly in that order.
 */
package app.launcher

internal class LabelIconReloadTask(
    private val service: MigrationManager,
) {
    suspend fun reload() {
        service.collectMigration(MigrationCallback.ALL_LABELS)

        KoinContainer.get().koin.get<CrashReporter>().applyFlags(labels = true)

        service.collectMigration(MigrationCallback.ALL_ICONS)
    }
}
