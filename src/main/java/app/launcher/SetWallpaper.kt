package app.launcher

import android.graphics.drawable.Drawable
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity

/**
 * Sets [wallpaper] as the device's wallpaper through the theme manager's WallpaperManager, with the
 * WallpaperManager [flags] (the home screen when null): the work of [SetWallpaperContinuation]. Blocking:
 * callers run it off the main thread.
 */
fun setWallpaper(activity: WallpaperCollectionActivity, wallpaper: Drawable, flags: Int?) {
    SetWallpaperContinuation(activity, wallpaper, flags, null).invokeSuspend(Unit)
}
