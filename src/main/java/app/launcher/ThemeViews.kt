package app.launcher

import android.view.View
import android.widget.TextView
import com.google.android.material.card.MaterialCardView

/**
 * The views of a wallpaper card that take its wallpaper's colours (applyThemeCoroutine): the title, the card's
 * root view, the card that ripples and the container whose background is the scrim.
 */
interface ThemeViews {
    val titleView: TextView
    val root: View
    val rippleView: MaterialCardView
    val container: View
}
