package app.launcher

import dralalio.launcher.theming.ContinuationDispatcher

/**
 * Reloads the app database as [callback] says, for a migration step that suspends (LabelIconReloadTask):
 * the suspending form of MigrationManager's Java collectMigration.
 */
suspend fun MigrationManager.collectMigration(callback: MigrationCallback) = collect(callback)

/**
 * The theme manager (bound under its key [CrashReporter]) works the theme out again (ContinuationDispatcher.refresh);
 * with [labels], the apps' labels were just read again, so the running home activity is made anew to show them, as a
 * font change has it made (ActivityLauncher.dispatchEvent).
 */
fun CrashReporter.applyFlags(labels: Boolean) {
    val manager = this as ContinuationDispatcher
    manager.refresh()
    if (labels) {
        (manager.calendarSource as? ActivityLauncher)?.dispatchEvent(manager.kind)
    }
}

/** The migration step that reads every app's label and icon again ([LabelIconReloadTask]), for StartupMigrationJob. */
suspend fun MigrationManager.reloadLabelsAndIcons() = LabelIconReloadTask(this).reload()
