package app.launcher

import kotlinx.coroutines.CoroutineScope

class ScopeCollector(
    private val scope: ShortcutsGroup
) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope): Unit {
        val constraint: AppSelectionPresenter = scope
        (constraint.lazyBox as DatabaseHolder).loadAsync(8, LauncherTaskHandler(28, constraint))
    }
}
