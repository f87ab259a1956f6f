package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ShortcutCallback.applyChanges() {
    // 1. Capture the intended fetch
    val task = CheckAppsChangedTask(AppModel(this))

    // 2. Perform heavy IO off-thread using Kotlin Coroutines
    val result = withContext(Dispatchers.IO) {
        task()
    }

    // 3. Store the new IDs and dispatch each non-empty group of changes
    val newIds = result.initialized
    this.initialized = newIds

    if (result.deleted.isNotEmpty()) {
        dispatchChange(toComponentSet(result.deleted), ChangeAction.REMOVE_DELETE)
    }
    if (result.disabled.isNotEmpty()) {
        dispatchChange(toComponentSet(result.disabled), ChangeAction.REMOVE_DISABLE)
    }
    if (result.upserted.isNotEmpty()) {
        dispatchChange(toComponentSet(result.upserted), ChangeAction.UPSERT)
    }
    if (result.hidden.isNotEmpty()) {
        dispatchChange(toComponentSet(result.hidden), ChangeAction.REMOVE_HIDE)
    }
}
