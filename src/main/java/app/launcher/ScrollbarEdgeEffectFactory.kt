package app.launcher

import android.widget.EdgeEffect
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.scrollbar.ScrollbarView

/**
 * The home list's overscroll effects, drawn in the colour the fast scrollbar's text has over the
 * wallpaper ([ScrollbarView.getTextColorOnWallpaper]), so they read on any wallpaper.
 */
class ScrollbarEdgeEffectFactory(val scrollbarView: ScrollbarView) : RecyclerView.EdgeEffectFactory() {
    override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect =
        EdgeEffect(view.context).apply {
            color = scrollbarView.textColorOnWallpaper
        }
}
