package app.launcher

import dralalio.launcher.R
import dralalio.launcher.theming.ContinuationDispatcher

/**
 * The background-color choice that [ThemePreferenceHelper.applyBackgroundMode] shows: one option per
 * background mode (the current one marked), and one that turns "black as dark theme" on or off. Each
 * option's value is the whole new selection: the chosen mode, with -1 beside it while black is the dark
 * theme. DialogManagerImpl builds it like its other builder lambdas.
 */
class ThemeModeCallable(
    @JvmField val helper: ThemePreferenceHelper,
    @JvmField val currentMode: Int,
    @JvmField val theme: ContinuationDispatcher,
) : (DialogBuilder<Any?>) -> Unit {

    override fun invoke(builder: DialogBuilder<Any?>) {
        builder.setTitle(builder.getText(R.string.pref_background_color_mode))
        val useBlack = theme.useBlackAsDarkTheme
        for (mode in 0..3) {
            val label = helper.backgroundColorLabel(mode)
            builder.addOption(if (mode == currentMode) "\u2713 $label" else label, selection(mode, useBlack))
        }
        val blackLabel = builder.getText(R.string.pref_use_black_as_dark_theme)
        builder.addOption(if (useBlack) "\u2713 $blackLabel" else blackLabel, selection(currentMode, !useBlack))
    }

    private fun selection(mode: Int, useBlack: Boolean): List<Int> =
        if (useBlack) listOf(mode, -1) else listOf(mode)
}
