package app.launcher

import kotlinx.coroutines.CoroutineScope

// The Sesame shortcuts group (the pop-up editor) under the name this file gives it
import app.launcher.SesameShortcutsGroup as ShortcutsGroup

class ScopeCollector(
    private val scope: ShortcutsGroup
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope): Unit {
        val constraint: AppSelectionPresenter = scope
        DatabaseSyncer(constraint.lazyBox as DatabaseHolder).syncRecords(8, LauncherTaskHandler(28, constraint))
    }
}
