package app.launcher

import android.content.Context

/**
 * The measures of the screen a page is laid out on: [topInset] is the height of the status bar the
 * rows keep clear of (the toolbar's own room is added by each page).
 */
class ToolbarLayout(@JvmField val context: Context) : SettingsHost {
    /** The room a page's first row keeps clear: the status bar and the toolbar. */
    override val header: Int
        get() = topInset + context.resources.getDimensionPixelSize(dralalio.launcher.R.dimen.toolbar_padding_size)

    val topInset: Int
        get() {
            val res = context.resources
            val id = res.getIdentifier("status_bar_height", "dimen", "android")
            return if (id != 0) res.getDimensionPixelSize(id) else 0
        }
}
