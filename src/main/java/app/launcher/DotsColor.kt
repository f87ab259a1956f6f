package app.launcher

import android.content.SharedPreferences

/**
 * How the dots icon pack colours its dots, as stored under NL_DOTS_ICON_PACK_COLOR (TaskTracker reloads
 * the icons on a wallpaper change when it is [WALLPAPER]).
 */
enum class DotsColor(val value: Int) {
    /** Each dot in its app's own colour. */
    APP(0),
    /** Every dot in the wallpaper's colour. */
    WALLPAPER(1);

    companion object {
        const val KEY = "dralalio.launcher.key.NL_DOTS_ICON_PACK_COLOR"

        fun fromPrefs(prefs: SharedPreferences): DotsColor {
            val value = prefs.getInt(KEY, 0)
            return values().firstOrNull { it.value == value } ?: APP
        }
    }
}
