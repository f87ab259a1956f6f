package app.launcher

import android.app.WallpaperManager
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the home screen's image (the current wallpaper) off the main thread; true when there is one to show.
 * [delayedResult] gives it a second before it answers false.
 */
suspend fun fetchImage(context: Context): Boolean = withContext(Dispatchers.IO) {
    try {
        WallpaperManager.getInstance(context).drawable != null
    } catch (e: SecurityException) {
        false
    }
}
