/*
 * Sets the wallpaper on the IO dispatcher, then logs the applied event, refreshes the activity's
 * UI and finishes it with a result. These follow-up steps run only after `setWallpaper` returns.
 */
package app.launcher

import android.graphics.drawable.Drawable
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApplyWallpaperCoroutine(
    private val activity: WallpaperCollectionActivity,
    private val wallpaper: Drawable,
    private val resId: Int?
) {
    suspend fun applyWallpaper() {
        withContext(Dispatchers.IO) {
            setWallpaper(activity, wallpaper, resId)
        }
        DialogUtils.logEvent(activity.analyticsTracker, "launcher_wallpaper_applied")
        activity.refreshUi()
        activity.finishWithResult()
    }
}
