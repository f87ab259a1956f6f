package app.launcher

import android.view.View

/**
 * Ties the home list's fast scrollbar to the list: it keeps the scrollbar view and the list's touch
 * listener (set once the list is set up), and the list's layout managers keep it to reach both.
 */
class ScrollHelper(@JvmField val scrollbarView: View) {
    /** The list's touch listener, set by the screen once it has made it. */
    @JvmField
    var touchListener: Any? = null
}
