/*
 * Asks for a confirmed dialog selection when the flag is on, warms the wallpaper cache if it is
 * not ready, then runs the second parsing on the IO dispatcher with the drawable and the summed
 * selection.
 */
package app.launcher

import android.graphics.drawable.Drawable
import dralalio.launcher.dialog.DialogManagerImpl
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

suspend fun WallpaperCollectionActivity.collectWallpapers(opaque: Drawable) {
    var fillcolor: Int? = null
    if (FeatureFlags.wallpaperSelection) {
        val confirmed = BooleanHolder()
        val selection = (dialogHost() as DialogManagerImpl).showSelectionDialog(WallpaperDialogAction(confirmed, 4))
        // A dismissed dialog or an empty selection ends here, before loading starts.
        if (!confirmed.value || selection.isEmpty()) {
            fab.Ng8VFSBV35Z0W6rVu(true)
            secondaryFab.Ng8VFSBV35Z0W6rVu(true)
            return
        }
        // The selected values are added, so 1 and 4 give 5; it stays null when the flag is off.
        fillcolor = selection.sumOf { it }
    }
    setLoading(-1)
    if (!cacheReady) {
        try {
            // Warming gets at most 10 seconds; on timeout the cache is cleared and an error is
            // shown instead of parsing.
            withTimeout(10_000L) { WallpaperCache.warm(host = this@collectWallpapers) }
        } catch (e: TimeoutCancellationException) {
            clearCache()
            showError(dialogHost(), ErrorMessage(null, 2))
            return
        }
    }
    withContext(IoDispatcher) { runPerformSecondParsing(opaque, fillcolor) }
}
