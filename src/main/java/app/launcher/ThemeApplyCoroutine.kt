/*
 * Suspend wrapper that passes the dark and light flags and the wallpaper colors to the theme's
 * apply in a single call.
 */
package app.launcher

import android.app.WallpaperColors
import dralalio.launcher.theming.ContinuationDispatcher

internal class ThemeApplyCoroutine(
    private val theme: ContinuationDispatcher,
    private val isDark: Boolean,
    private val isLight: Boolean,
    private val wallpaperColors: WallpaperColors
) {

    suspend fun invokeSuspend() {
        theme.apply(isDark, isLight, wallpaperColors)
    }
}
