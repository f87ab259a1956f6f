/*
 * Holds the collaborators for a rename and starts loadMessage in the given scope as soon as it is
 * built. rename runs a ShortcutUpdateTask built from deps, then tracks the event.
 */
package app.launcher

import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DetailsRenameHandler(
    val info: IconRequest,
    val settings: DialogHost,
    val prefs: AppRepository,
    val database: Database,
    val notifier: IconComponent,
    val scope: CoroutineScope,
    val deps: Dependencies,
) {
    init {
        // The launch is not awaited, so the constructor returns before loadMessage finishes.
        scope.launch {
            loadMessage(this@DetailsRenameHandler)
        }
    }

    suspend fun rename(newLabel: String, defaultLabel: String) {
        val label = info.label
        // When the label is unchanged, no task runs and nothing is tracked.
        if (newLabel != label) {
            // A blank name or the default name clears the custom label.
            val replaceLabel = if (StringUtils.isEmpty(newLabel) || newLabel == defaultLabel) null else newLabel
            // The task gets the new label or null, and takes its collaborators from deps rather
            // than from this handler's own fields.
            execute(
                ShortcutUpdateTask(
                    info,
                    replaceLabel,
                    deps.launcherApps,
                    deps.settings,
                    deps.prefs,
                    deps.database,
                    deps.notifier,
                    deps.scope
                )
            )

            // Tracked only after a real label change has been executed.
            DialogUtils.track(notifier, "details_rename")
        }
    }
}
