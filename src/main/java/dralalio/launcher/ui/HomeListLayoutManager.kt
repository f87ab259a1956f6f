package dralalio.launcher.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.launcher.ScrollHelper

/**
 * The vertical layout manager of the home app list. While the fast scrollbar drives the list,
 * [autoScrollEnabled] is on; the scrollbar turns it off when its drag ends, and from then on a
 * child taking focus no longer scrolls the list to itself.
 */
class HomeListLayoutManager(
    context: Context,
    @JvmField val scrollHelper: ScrollHelper,
) : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
    @JvmField
    var autoScrollEnabled: Boolean = true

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
}
