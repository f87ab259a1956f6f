package app.launcher

import android.view.View

/** The launcher's configuration ([AppConfig]) as the search page and the purchase screen read it. */
interface AppConfigImpl : AppConfig {
    /** The icon size in pixels. */
    fun iconSize(): Int

    /** Gives the haptic feedback of a tap on [view]. */
    fun performTapFeedback(view: View)

    /** The colours the launcher's rows are drawn in now. */
    fun theme(): dralalio.launcher.theming.ColorPalette
}
