package dralalio.launcher.widget

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.launcher.BroadcastTask
import app.launcher.DatabaseHolder
import app.launcher.Scope2
import app.launcher.restoreWidgets
import app.launcher.runDelayedTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * Receives the system's notice that the launcher's app widgets were restored from a backup under new
 * ids, and moves the home screen's widgets from their old ids to the new ones.
 */
class AppWidgetsRestoredReceiver : BroadcastReceiver() {
    /** The widget host (its AppWidgetManager tells which restored widgets have a provider). */
    @JvmField
    val hostLazy: Lazy<Scope2> = lazy { GlobalContext.get().get<Scope2>() }

    /** The home screen's item database, which holds the widgets. */
    @JvmField
    val databaseHolder: Lazy<DatabaseHolder> = lazy { GlobalContext.get().get<DatabaseHolder>() }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != AppWidgetManager.ACTION_APPWIDGET_HOST_RESTORED) return
        val oldIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_OLD_IDS) ?: return
        val newIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS) ?: return
        val pending = goAsync()
        CoroutineScope(Dispatchers.Default).launch {
            // within a background broadcast's 60 s; the pending result finishes after it (CloseAfterSuspendCoroutine)
            BroadcastTask(pending) { restoreWidgets(oldIds, newIds) }.runDelayedTask()
        }
    }
}
