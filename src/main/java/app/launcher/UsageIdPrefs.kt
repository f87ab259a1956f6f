package app.launcher

import android.content.SharedPreferences
import java.util.UUID

/**
 * The anonymous usage ID under which usage analytics reports are uploaded, kept in [preferences].
 * A first read makes and stores one; a new one is set when the user opts out of usage analytics.
 */
class UsageIdPrefs(private val preferences: SharedPreferences) {

    var usageId: UUID
        get() {
            val stored = preferences.getString(KEY_USAGE_ID, null)
            if (stored != null) {
                return UUID.fromString(stored)
            }
            val created = generateId()
            usageId = created
            return created
        }
        set(value) {
            preferences.edit().putString(KEY_USAGE_ID, value.toString()).apply()
        }

    fun generateId(): UUID = UUID.randomUUID()

    companion object {
        const val KEY_USAGE_ID = "dralalio.launcher.key.USAGE_ID"
    }
}
