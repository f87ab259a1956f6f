package app.launcher

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

/**
 * The home screen's widget row (view types 54 and 56, home_tile_widget): the widgets of the stack
 * (LauncherSettings, each under its app widget id, its position) one below the other in the row's frame,
 * each in the frame of its own WidgetHolder, which binds the host view the launcher's widget host (the widget
 * store, Scope2) keeps for its id. The widget that the home screen has selected shows activated.
 */
open class WidgetViewHolder(
    context: TileContext,
    itemView: View,
    @JvmField val dependencies: TileDependencies?,
    popup: Boolean,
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
        val selected = host.getHolderValue()
        for (item in items) {
            val widget = item as LauncherSettings
            val frame = FrameLayout(itemView.context)
            val height = if (widget.sizePx > 0) widget.sizePx else ViewGroup.LayoutParams.WRAP_CONTENT
            column.addView(frame, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height))
            shown.add(widget)
            // The widget's frame takes the list's long press, which opens the widget's options (the stack's dispatchAction finds it)
            val holder = WidgetHolder(this, tileContext as HostContext, frame)
            holder.item = widget
            val view = holder.bindWidget(widget) ?: continue
            view.isActivated = selected != null && selected.position == widget.position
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

/** The home screen's widget row as the tile factory creates it (WidgetViewHolder). */
class WidgetTileViewHolder(
    context: TileContext,
    itemView: View,
    dependencies: TileDependencies?,
    popup: Boolean,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
) : WidgetViewHolder(context, itemView, dependencies, popup)
