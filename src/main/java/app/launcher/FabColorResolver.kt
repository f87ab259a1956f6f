package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dralalio.launcher.theming.ColorPalette
import kotlinx.coroutines.awaitCancellation

/** The coin's colours as the button is flipped (FabRotationAnimator). */
object FabColorResolver {
    /**
     * The colour the coin spins in and the colour of its face, from the theme's [palette]; null where the button
     * shows no icon ([look]), which has no coin to flip.
     */
    @JvmStatic
    fun resolve(look: PrefsHolder, palette: ColorPalette, context: Context): Pair<Int, Int>? {
        if (look.iconRes == 0) return null
        return Pair(palette.accentColor, palette.onWallpaperColor)
    }
}

/**
 * Shows the coin in [color] while it spins: the button's background takes the colour until the spin ends (the
 * job running this is cancelled), then gets its own back.
 */
suspend fun AppComponentProvider.applyColor(preferences: SharedPreferences, color: Int, fab: FloatingActionButton) {
    val previous = fab.backgroundTintList
    fab.backgroundTintList = ColorStateList.valueOf(color)
    try {
        awaitCancellation()
    } finally {
        fab.backgroundTintList = previous
    }
}
