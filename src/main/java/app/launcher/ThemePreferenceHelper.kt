/*
 * Turns stored background and text colour mode codes into display labels, and applies the choice
 * the user makes in a background-mode selection dialog. Labels are resolved through the context of
 * the wrapped ContinuationDispatcher. applyBackgroundMode first handles the black-dark-theme
 * option, persisting the flag and, for a live activity, dispatching an event and recreating it.
 * Only then does it store the chosen mode and refresh the dispatcher.
 */
package app.launcher

import dralalio.launcher.R
import dralalio.launcher.dialog.DialogManagerImpl
import dralalio.launcher.theming.ContinuationDispatcher
import dralalio.launcher.util.SwitchCaseException

class ThemePreferenceHelper(
    @JvmField
    val theme: ContinuationDispatcher,
    val dialogManager: DialogHost,
) {

    /**
     * Codes 1 to 3 map to light, dark and hybrid, and any other code outside 0 to 3 throws
     * SwitchCaseException. Code 0 depends on build flags: launcherProvider gives system; otherwise
     * delegate gives hybrid, and neither gives automatic.
     */
    fun backgroundColorLabel(i: Int): CharSequence {
        val i2: Int
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        i2 = R.string.background_color_hybrid
                    } else {
                        throw SwitchCaseException(i)
                    }
                } else {
                    i2 = R.string.background_color_dark
                }
            } else {
                i2 = R.string.background_color_light
            }
        } else if (BuildFlags.launcherProvider) {
            i2 = R.string.background_color_system
        } else {
            i2 = if (!BuildFlags.delegate) R.string.background_color_automatic else R.string.background_color_hybrid
        }
        return theme.context.getText(i2)
    }

    /**
     * Codes 0, 1 and 2 map to automatic, light and dark; any other code throws
     * SwitchCaseException.
     */
    fun textColorLabel(i: Int): CharSequence {
        val i2: Int
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    i2 = R.string.text_color_dark
                } else {
                    throw SwitchCaseException(i)
                }
            } else {
                i2 = R.string.text_color_light
            }
        } else {
            i2 = R.string.text_color_automatic
        }
        return theme.context.getText(i2)
    }

    suspend fun applyBackgroundMode(activityHost: ActivityHost) {
        // The mode read before the dialog is kept so the stored value is only rewritten when the
        // selection changes it.
        val i = theme.darkBackgroundMode()
        val themeModeCallable = ThemeModeCallable(this, i, theme)
        @Suppress("UNCHECKED_CAST")
        val selected = (dialogManager as DialogManagerImpl).showSelectionDialog(themeModeCallable) as Collection<Int>
        // -1 in the selection stands for the black dark theme option
        val useBlack = selected.contains(-1)
        val continuationDispatcher = theme
        if (useBlack != continuationDispatcher.useBlackAsDarkTheme) {
            if (continuationDispatcher.useBlackAsDarkTheme != useBlack) {
                continuationDispatcher.useBlackAsDarkTheme = useBlack
                PreferenceUtils.putBoolean(
                    continuationDispatcher.sharedPreferences,
                    "dralalio.launcher.key.USE_BLACK_AS_DARK_THEME",
                    useBlack
                )
            }
            // Event dispatch and recreation run only while the activity is alive; otherwise the
            // new flag is just stored.
            if (MathUtils.isActivityAlive(activityHost)) {
                (continuationDispatcher.calendarSource as ActivityLauncher).dispatchEvent(continuationDispatcher.kind)
                activityHost.recreate()
            }
        }
        // For a selection of [-1, 2], useBlack is true and the mode becomes 2. If the selection
        // holds nothing but -1, first throws NoSuchElementException.
        val intValue = selected.first { it != -1 }
        // The mode is written and refresh is called only when it differs from the value read
        // before the dialog.
        if (i != intValue) {
            val editor = continuationDispatcher.sharedPreferences.edit()
            editor.putInt("dralalio.launcher.key.DARK_BACKGROUND_MODE", intValue)
            editor.apply()
            continuationDispatcher.refresh()
        }
    }
}
