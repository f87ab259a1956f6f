/*
 * Readies the activity's media through ensureLoaded, pauses one second, then suspends on the
 * activity's awaitLoad.
 */
package app.launcher

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import kotlinx.coroutines.delay

suspend fun awaitWallpaperCollection(activity: WallpaperCollectionActivity) {
    (activity.mediaLazy.value as FilterFactory).ensureLoaded()
    delay(1_000L)
    WallpaperCollectionActivity.awaitLoad(activity)
}
