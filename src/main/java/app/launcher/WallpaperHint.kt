/*
 * Waits two seconds and recolors the activity's hint with the theme's onBackgroundColor. After
 * four more seconds it refreshes the wallpaper collection.
 */
package app.launcher

import dralalio.launcher.R
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import kotlinx.coroutines.delay

class WallpaperHint(private val activity: WallpaperCollectionActivity) {

    suspend fun show() {
        delay(2000)

        val hintView = activity.hintView
        val color = ThemeColors.resolveColor(
            hintView.context,
            R.attr.onBackgroundColor,
            null,
            6
        )
        activity.setHintColor(color)

        delay(4000)

        activity.refreshCollection()
    }
}
