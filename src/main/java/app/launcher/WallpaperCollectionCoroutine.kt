/*
 * Suspends while the given activity loads its wallpapers.
 */
package app.launcher

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity

suspend fun loadWallpaperCollection(activity: WallpaperCollectionActivity) {
    activity.loadWallpapers()
}
