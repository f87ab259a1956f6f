/*
 * Fades the preview view to fully transparent over 250 ms, suspends until that animation's await
 * returns, then calls cancelAnimation on the view.
 */
package app.launcher

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity

suspend fun fadeOutWallpaperView(activity: WallpaperCollectionActivity) {
    activity.previewView.animate().alpha(0.0f).setInterpolator(Interpolators.standard).setDuration(250).await()
    val view = activity.previewView
    view.cancelAnimation()
}
