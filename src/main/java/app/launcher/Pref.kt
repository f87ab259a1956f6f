package app.launcher

import android.content.SharedPreferences

/** Writes of single settings. */
object Pref {
    /** Stores [value] under [key] in [prefs]; the listeners of [prefs] hear the change. */
    @JvmStatic
    fun setFlag(prefs: SharedPreferences, key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }
}
