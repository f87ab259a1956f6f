package app.launcher

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

/** The widget stack's row holder under the name the stack (WidgetGroupItem) binds it by. */
typealias WidgetViewHolder = WidgetTileViewHolder

/**
 * The home screen's widget row (view types 54 and 56, home_tile_widget): the widgets of the stack
 * (LauncherSettings, each under its app widget id, its position) one below the other in the row's frame,
 * each in the host view the launcher's widget host (the widget store, Scope2) keeps for its id. The widget
 * that the home screen has selected shows activated.
 */
class WidgetTileViewHolder(
    context: TileContext,
    itemView: View,
    @JvmField val dependencies: TileDependencies?,
    popup: Boolean,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
) : TileViewHolder(context, itemView, popup) {

    private val column = LinearLayout(itemView.context).also {
        it.orientation = LinearLayout.VERTICAL
        (itemView as FrameLayout).addView(
            it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    /** The widgets shown, in the order of their views in [column]. */
    private val shown = ArrayList<LauncherSettings>()

    /** The highest position among the home screen's widgets, as the stack was bound with it. */
    var lastPosition = 0

    fun bindWidgets(items: List<*>, host: OverlayResultHolder, maxPosition: Int) {
        lastPosition = maxPosition
        column.removeAllViews()
        shown.clear()
        val store = KoinContainer.get().rootScope.get(null, ClassKeys.of(Sentinel::class.java), null) as Scope2
        val widgetHost = store.getHost() ?: return
        val selected = host.getHolderValue()
        for (item in items) {
            val widget = item as LauncherSettings
            val widgetId = widget.position
            val info = store.widgetManager.getAppWidgetInfo(widgetId) ?: continue
            val view = widgetHost.getHostView(widgetId) ?: widgetHost.createView(itemView.context, widgetId, info)
            (view.parent as? ViewGroup)?.removeView(view)
            val height = if (widget.sizePx > 0) widget.sizePx else ViewGroup.LayoutParams.WRAP_CONTENT
            column.addView(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height))
            // A long press on the widget opens its options (the stack's dispatchAction finds the widget by its view)
            tileContext?.attachLongClickListener(this, view)
            view.isActivated = selected != null && selected.position == widgetId
            shown.add(widget)
        }
    }

    /** The widget [view] belongs to (the view itself or one inside a widget's host view), or null. */
    fun findItem(view: View): LauncherSettings? {
        var current: View? = view
        while (current != null && current.parent !== column) {
            current = current.parent as? View
        }
        if (current == null) {
            return null
        }
        return shown.getOrNull(column.indexOfChild(current))
    }
}
