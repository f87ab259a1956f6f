package app.launcher

import android.content.Intent
import android.os.Build
import android.os.Process
import dralalio.launcher.R
import dralalio.launcher.shortcut.ShortcutCreationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app selection's "Add shortcut" row (AppOrderingTask step 1): lists the shortcut config activities of every
 * app (as ShortcutCallback.getConfigActivityItems does for one app), lets the user pick one, has it make the
 * shortcut (ItemRepositoryImpl.createShortcutFromConfigActivity) and adds the new shortcut to [presenter]'s
 * selection. A cancelled or failed creation adds nothing.
 */
class ReorderBlock(private val presenter: AppSelectionPresenter) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    constructor(presenter: AppSelectionPresenter, completion: Continuation<*>?) : this(presenter)

    private fun configActivities(): List<ConfigShortcut> {
        val context = presenter.context
        val componentHost = KoinContainer.get().koin.get<ComponentHost>()
        val items = ArrayList<ConfigShortcut>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val launcherApps = context.getSystemService(android.content.Context.LAUNCHER_APPS_SERVICE) as android.content.pm.LauncherApps
            launcherApps.getShortcutConfigActivityList(null, Process.myUserHandle())
                .forEachIndexed { index, info -> items.add(ConfigActivityShortcut(info, index, componentHost)) }
        } else {
            val packageManager = context.packageManager
            packageManager.queryIntentActivities(Intent(Intent.ACTION_CREATE_SHORTCUT), 0).forEachIndexed { index, resolveInfo ->
                items.add(LaunchableApp(resolveInfo.activityInfo, packageManager, index, KoinContainer.get().koin.get<AppComponent>().cache, componentHost))
            }
        }
        return items.sortedBy { it.label.lowercase() }
    }

    suspend fun run() {
        val creators = withContext(Dispatchers.IO) { configActivities() }
        val chosen = presenter.dialogHost.showAndAwait { builder: DialogBuilder<Any?> ->
            builder.setTitle(builder.getString(R.string.pref_add_shortcut))
            for (creator in creators) {
                builder.addOption(creator.label, creator)
            }
            Unit
        } as? ConfigShortcut ?: return
        val shortcut = try {
            (presenter.repository as ItemRepositoryImpl).createShortcutFromConfigActivity(chosen)
        } catch (e: ShortcutCreationException) {
            return
        }
        presenter.updateSelection(shortcut, true, presenter.selectionState)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)
}
