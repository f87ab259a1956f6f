package app.launcher

import dralalio.launcher.dialog.DialogManagerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DialogListLoader internal constructor(
    val scope: CoroutineScope,
    private val itemProvider: AppsListener,
    val resolver: AppWidgetsHolder,
    val resources: ProUpsell,
    val dispatcher: Factory,
    val helper: HomeHolder,
    val callbacks: SyncScope,
    private val dialogManager: DialogHost,
) {

    suspend fun showDialogs(request: IconRequest?) {
        val currentIndex = IntHolder()

        val apps = ((itemProvider as DatabaseHolder).copyApps() as ArrayList<ActivityIconTarget>)
            .filter { it.isEnabled() }

        // Apps without a resolved icon or without a loaded thumbnail are skipped
        val dialogItems = apps.mapNotNull { app ->
            val icon = resolver.resolveIcon(app) ?: return@mapNotNull null
            val thumb = withContext(Dispatchers.Default) {
                scope.loadIconFor(app)
            } ?: return@mapNotNull null
            DialogItem(app, icon, ListUtils.buildEntries(icon, thumb))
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

}
