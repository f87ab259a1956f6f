package app.launcher

import android.content.SharedPreferences
import kotlinx.coroutines.delay

/**
 * After a short wait, applies the theme to [prefsHolder]'s target, waits again and
 * then stores [settings]' value as the theme color override in the preferences.
 */
internal suspend fun saveThemeColor(
    themeApplier: ThemeApplier,
    prefsHolder: ThemeColorHost,
    settings: IntHolder,
) {
    delay(400)
    themeApplier.applyTheme(prefsHolder.themeTarget as ThemeTarget)

    delay(150)
    val editor = (prefsHolder.preferences as SharedPreferences).edit()
    editor.putInt("dralalio.launcher.key.THEME_COLOR_OVERRIDE", settings.value)
    editor.apply()
}
