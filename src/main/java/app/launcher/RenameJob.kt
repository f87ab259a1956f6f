package app.launcher

import kotlinx.coroutines.CoroutineScope

/**
 * The work of the rename dialog while it opens (SettingsTask kind 11): loads the icon of the item to rename,
 * which the dialog shows above the name field; the icon is the task's result.
 */
class RenameJob(
    private val request: RenameRequest,
    continuation: Continuation2?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val item = request.item
        return item.getCachedDrawable() ?: item.loadDrawable(KoinContainer.get().koin.get<android.content.Context>())
    }
}
