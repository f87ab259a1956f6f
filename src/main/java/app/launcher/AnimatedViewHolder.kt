package app.launcher

import android.appwidget.AppWidgetManager
import android.content.Intent

/**
 * The add-widget job that WidgetCreator.addWidget posts on the main thread once it allocated [widgetId] for
 * [stack]: it opens Android's widget picker for that id (ACTION_APPWIDGET_PICK), the way a launcher offers a
 * new widget for an id it allocated. The widget services are those of the creator's ServiceBundle3.
 */
class AnimatedViewHolder(
    @JvmField val stack: WidgetStack,
    @JvmField val widgetId: Int,
    @JvmField val pinned: Boolean,
    @JvmField val creator: WidgetCreator,
    @JvmField val host: ServiceHost,
    @JvmField val loader: ResourceLoader,
    @JvmField val parser: SortPolicy,
    @JvmField val mapper: ImageLoader,
    @JvmField val cache: FilterMask,
    @JvmField val resolver: LocaleService,
    @JvmField val reporter: LazyValueBox,
) : Runnable {
    override fun run() {
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_PICK)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        creator.context.startActivity(intent)
    }
}
