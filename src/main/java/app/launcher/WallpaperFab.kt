package app.launcher

import android.view.View

/**
 * One of the wallpaper screen's actions over its [view] (the preview a tap sets as the wallpaper, the footer's
 * controls): turned off while the choice of where the wallpaper goes is open, and on again after.
 */
class WallpaperFab(@JvmField val view: View) {
    /** Turns the action on or off: off, a tap on its view does nothing. */
    fun Ng8VFSBV35Z0W6rVu(enabled: Boolean) {
        view.isEnabled = enabled
    }
}
