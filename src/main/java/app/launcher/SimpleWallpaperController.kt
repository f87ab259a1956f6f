package app.launcher

import android.graphics.Point
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.startCoroutine

/**
 * The home screen's wallpaper as the user's touches reach it: a tap on the home screen's free room
 * (TouchGestureListener) is handed to the wallpaper as the "android.wallpaper.tap" command, which a live
 * wallpaper may answer, through the theme manager's WallpaperManager ([themeService], the manager under the
 * type its wallpaper users keep it as). WallpaperTapCoroutine sends it while the activity's window is attached.
 */
class SimpleWallpaperController(@JvmField val themeService: ThemeService) {

    /** Sends a tap at [point] (screen coordinates) to the wallpaper behind [activity]'s window. */
    fun wallpaperTapFlow(activity: ActivityHost, point: Point) {
        val tap: Any = WallpaperTapCoroutine(this, point, null)
        @Suppress("UNCHECKED_CAST")
        (tap as suspend ActivityHost.() -> Unit).startCoroutine(activity,
            Continuation(activity.lifecycleScope.coroutineContext) { it.getOrThrow() })
    }
}
