package app.launcher

import dralalio.launcher.dialog.DialogManagerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DialogListLoader internal constructor(
    @JvmField
    val scope: CoroutineScope,
    private val itemProvider: AppsListener,
    @JvmField
    val resolver: AppWidgetsHolder,
    val resources: ProUpsell,
    val dispatcher: Factory,
    val helper: HomeHolder,
    val callbacks: SyncScope,
    @JvmField val dialogManager: DialogHost,
) {

    suspend fun showDialogs(request: IconRequest?) {
        val currentIndex = IntHolder()

        val apps = ((itemProvider as DatabaseHolder).copyApps() as ArrayList<ActivityIconTarget>)
            .filter { it.isEnabled() && it.isFolder() }

        // The folders the item can be put in (DialogAction's rows), each with the items it holds
        val dialogItems = apps.mapNotNull { app ->
            val icon = (resolver as FeedRepository).getOrCreateFeed(app, false) ?: return@mapNotNull null
            val thumb = withContext(Dispatchers.Default) {
                icon.getCurrentItems()
            }
            FolderEntry(app, thumb)
        }

        (dialogManager as DialogManagerImpl).show(
            DialogAction(
                currentIndex,
                this,
                request,
                dialogItems,
                3
            )
        )
    }

    /** The item feeds the sheet's rows come from (DialogAction case 3 reads the item's folder record from them). */
    @JvmField
    val dataSource: AppWidgetsHolder = resolver
}
