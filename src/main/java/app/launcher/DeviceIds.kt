package app.launcher

import android.content.SharedPreferences
import java.util.UUID

/** The id this installation names itself by to the account server, where no context is at hand (EmailSignInContinuation). */
object DeviceIds {
    private const val KEY_DEVICE_ID = "dralalio.launcher.key.NIAGARALD_DEVICE_ID"

    /** The installation's id kept in [settings]: made once (a random UUID) and kept. */
    @JvmStatic
    fun getDeviceId(settings: SharedPreferences): String {
        settings.getString(KEY_DEVICE_ID, null)?.let { return it }
        val id = UUID.randomUUID().toString()
        settings.edit().putString(KEY_DEVICE_ID, id).apply()
        return id
    }
}
