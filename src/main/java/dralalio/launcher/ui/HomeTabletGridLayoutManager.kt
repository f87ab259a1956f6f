package dralalio.launcher.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.launcher.AlarmIcon
import app.launcher.ItemListAdapter
import app.launcher.ScrollHelper

/**
 * The home list's layout on tablets: the tiles in [COLUMNS] columns, where a draggable row (a widget, a
 * header) takes the whole width. Like [HomeListLayoutManager], a child taking focus scrolls the list to
 * itself only while [autoScrollEnabled] is on.
 */
class HomeTabletGridLayoutManager(
    context: Context,
    @JvmField val scrollHelper: ScrollHelper,
    @JvmField val adapter: ItemListAdapter,
) : GridLayoutManager(context, COLUMNS) {
    @JvmField
    var autoScrollEnabled: Boolean = true

    init {
        spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val item = adapter.items.getOrNull(position) as AlarmIcon? ?: return 1
                return if (item.isDraggable) spanCount else 1
            }
        }
    }

    override fun requestChildRectangleOnScreen(
        parent: RecyclerView,
        child: View,
        rect: Rect,
        immediate: Boolean,
        focusedChildVisible: Boolean,
    ): Boolean {
        if (!autoScrollEnabled) return false
        return super.requestChildRectangleOnScreen(parent, child, rect, immediate, focusedChildVisible)
    }

    companion object {
        const val COLUMNS = 2
    }
}
