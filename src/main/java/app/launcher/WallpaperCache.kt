package app.launcher

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import dralalio.launcher.theming.wallpapers.WallpaperInfo

/**
 * The wallpaper collection a wallpaper screen keeps in memory (its list source, [WallpaperCollectionActivity.mediaLazy]):
 * warmed, that is loaded, before a wallpaper of it is set (the first commit's WallpaperCollectionCoroutine2).
 */
object WallpaperCache {
    /** Loads [host]'s collection from the server unless it holds it already; returns it. */
    suspend fun warm(host: WallpaperCollectionActivity): List<WallpaperInfo> = host.mediaLazy.value.ensureLoaded()
}
