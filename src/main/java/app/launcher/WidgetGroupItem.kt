/*
 * Describes one home-screen widget stack that must hold at least one widget. When attached, it
 * sets the holder view's margins and top padding, then binds the widgets with the host and the
 * provider's current margin. Long presses reach handleClick through dispatchAction, and options
 * open only for a movable widget. isSameKind compares the widget lists, the top padding and the
 * end alignment.
 */
package app.launcher

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import dralalio.launcher.R

class WidgetGroupItem(private val items: List<*>, private val paddingTop: Int, private val alignEnd: Boolean, private val host: OverlayResultHolder, private val marginProvider: MarginProvider) : AlarmIcon(54, 412316860419L), Item {

    override fun getDeviceKind(): DeviceKind = DeviceKind.WIDGET

    override fun isExpandable(): Boolean = true

    init {
        // An empty list throws IllegalArgumentException at construction.
        require(items.isNotEmpty())
    }

    override fun getSpanSize(): Int = 0

    override fun isAttached(holder: TileViewHolder) {
        require(holder is WidgetViewHolder)
        val view = holder.itemView
        val resources: Resources = view.resources
        val dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.tile_horizontalMargin)
        val dimensionPixelSizeEnd = resources.getDimensionPixelSize(R.dimen.tile_horizontalMargin_end_combined)
        // Negative margins let the widgets reach across the tile margins.
        val densityUtils = if (this.alignEnd) {
            // With end alignment both margins turn negative: tile margins of 16 and 24 give start
            // -16 and end -24.
            Pair(-dimensionPixelSize, -dimensionPixelSizeEnd)
        } else if (resources.getBoolean(R.bool.center_custom_widgets)) {
            // When centering, start stays 0 and end takes the difference: 16 - 24 gives -8.
            Pair(0, dimensionPixelSize - dimensionPixelSizeEnd)
        } else {
            Pair(0, 0)
        }
        // The cast throws ClassCastException if the parent did not supply margin layout params.
        val marginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.setMarginStart(densityUtils.component1())
        marginLayoutParams.setMarginEnd(densityUtils.component2())
        // Setting the params again makes the view request a new layout with the new margins.
        view.setLayoutParams(marginLayoutParams)
        // Only the top padding comes from the item; the other sides keep the view's own padding.
        view.setPadding(view.getPaddingLeft(), this.paddingTop, view.getPaddingRight(), view.getPaddingBottom())
        holder.bindWidgets(this.items, this.host, this.marginProvider.getMargin())
    }

    override fun compareTo(other: Item): Int {
        return LauncherUtils.compareItems(this, other)
    }

    override fun getItemType(): Int = 0

    /** The stack follows the clock and the media player; a clock placed below it comes after it. */
    override fun getSortOrder(): Int = 4

    override fun compareWith(other: Item): Int {
        return LauncherUtils.compareItems(this, other)
    }

    /** A long press on one of the stack's widgets (the holder hands its widget views the list's long click) opens its options. */
    override fun dispatchAction(cachedService: CacheService, holder: TileViewHolder, itemView: View): Boolean =
        handleClick(cachedService as ClickContext, holder, itemView)

    /**
     * Returns false, leaving the press unhandled, when no widget matches the view or that widget
     * is not movable.
     */
    fun handleClick(clickContext: ClickContext, holder: TileViewHolder, v: View): Boolean {
        require(holder is WidgetViewHolder)
        val appIconItem = holder.findItem(v)
        if (appIconItem == null) {
            return false
        }
        if (!appIconItem.isMovable) {
            return false
        }
        AnimatorAwaitKt.open(clickContext as CacheService, appIconItem)
        return true
    }

    override fun isSameKind(other: AlarmIcon): Boolean {
        if (!super.isSameKind(other)) {
            return false
        }
        if (this === other) {
            return true
        }
        require(other is WidgetGroupItem)
        val item = other
        // The host and the margin provider are not compared, so items that differ only in them
        // count as the same.
        return ListEquality.areEqual(this.items, item.items) && this.paddingTop == item.paddingTop && this.alignEnd == item.alignEnd
    }

    override fun toString(): String {
        return "Whsi(i=" + items.joinToString() + ')'
    }

    /** The widgets of the stack (WidgetInfo: each a placed widget), as the home screen reads them. */
    val widgets: List<*>
        get() = items
}
