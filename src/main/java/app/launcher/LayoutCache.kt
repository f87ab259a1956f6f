package app.launcher

import android.content.Context

/**
 * The screen's layout metrics as a list screen reads them to put its first row under the search toolbar
 * (AppGridBuilder's header): [padding], the context the toolbar's dimensions resolve in, and [rank], the top
 * inset (under the status bar) in pixels. The screen metrics bound as PricingConstants stand behind it, as
 * SuggestionLoader reads the same two values from them.
 */
interface LayoutCache {
    val padding: Context
    val rank: Int
}

/**
 * A list screen's layout metrics from its context: [rank] is the status bar's height, the top inset a
 * full-screen list draws under.
 */
class ScreenLayoutCache(override val padding: Context) : LayoutCache {
    override val rank: Int
        get() {
            val res = padding.resources
            val id = res.getIdentifier("status_bar_height", "dimen", "android")
            return if (id != 0) res.getDimensionPixelSize(id) else 0
        }
}
