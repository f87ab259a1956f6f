package app.launcher

import dralalio.launcher.R
import dralalio.launcher.theming.ContinuationDispatcher

/**
 * The background-color choice that [ThemePreferenceHelper.applyBackgroundMode] shows in a selection sheet
 * (DialogManagerImpl.showSelectionDialog, the first commit's DialogFlowTask): one option per background mode,
 * the current one chosen, and a check box "black as dark theme" standing for -1, checked while black is the
 * dark theme. What is chosen and checked when a mode is picked (or the sheet closes) is the new selection.
 */
class ThemeModeCallable(
    @JvmField val helper: ThemePreferenceHelper,
    @JvmField val currentMode: Int,
    @JvmField val theme: ContinuationDispatcher,
) : (SettingsPage) -> Unit {

    override fun invoke(page: SettingsPage) {
        page.setTitle(page.getText(R.string.pref_background_color_mode))
        for (mode in 0..3) {
            page.addRow(SettingsPage.Row.OPTION, mode, helper.backgroundColorLabel(mode), null, null)
        }
        page.addRow(SettingsPage.Row.TOGGLE, -1, page.getText(R.string.pref_use_black_as_dark_theme), null, null)
        page.setSelected(currentMode)
        page.setChecked(-1, theme.useBlackAsDarkTheme)
    }
}
