package app.launcher

import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import android.os.UserManager

/**
 * The database step of adding a widget (Scope2.loadWidgetEntity): run by the data model with its
 * [ChangeCollector], it stores a new widget item for the bound [widgetId] (the item's position is the
 * widget id) of provider [info], hidden from the home screen when [hidden] (flag 128), starting at the
 * provider's minimum size, and gives back the stored item.
 */
class ProviderUpdate(
    val hidden: Boolean,
    val owner: Scope2,
    val info: AppWidgetProviderInfo,
    val widgetId: Int,
) : (Any?) -> Any? {
    override fun invoke(collector: Any?): Any? {
        val context = owner.context
        val userManager = context.getSystemService(Context.USER_SERVICE) as UserManager
        val density = context.resources.displayMetrics.density
        val label = info.loadLabel(context.packageManager) ?: info.provider.className
        val snapshot = ItemSnapshot(
            0,
            info.provider.packageName,
            info.provider.className,
            userManager.getSerialNumberForUser(info.profile),
            System.currentTimeMillis(),
            widgetId,
            label,
            label,
            null,
            info.minWidth,
            (info.minHeight / density).toInt(),
            if (hidden) 128 else 0,
        )
        return (collector as ChangeCollector).insertEntry(snapshot)
    }
}
