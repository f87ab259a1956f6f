package dralalio.launcher.ui

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.launcher.AlarmIcon
import app.launcher.ItemListAdapter
import app.launcher.ScrollHelper

/**
 * The home list's layout while the icon pack grid is shown: the apps' icons in a grid with as many
 * columns as cells of [CELL_WIDTH_DP] fit across the list (worked out on each layout, as the list is laid
 * out before this is made); a draggable row of [adapter] (a header, a widget) takes a whole row, as
 * WallpaperSpanSizeLookup's icon-grid case tells too.
 */
class HomeIconPackGridLayoutManager(
    context: Context,
    @JvmField val scrollHelper: ScrollHelper,
    @JvmField val adapter: ItemListAdapter,
) : GridLayoutManager(context, MIN_COLUMNS) {
    private val cellWidthPx = (CELL_WIDTH_DP * context.resources.displayMetrics.density).toInt()

    init {
        spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val item = adapter.items.getOrNull(position) as AlarmIcon? ?: return 1
                return if (item.isDraggable) spanCount else 1
            }
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        val available = width - paddingLeft - paddingRight
        if (available > 0) {
            val columns = (available / cellWidthPx).coerceAtLeast(MIN_COLUMNS)
            if (columns != spanCount) {
                spanCount = columns
            }
        }
        super.onLayoutChildren(recycler, state)
    }

    companion object {
        const val CELL_WIDTH_DP = 80
        const val MIN_COLUMNS = 3
    }
}
