package app.launcher

import android.app.ActivityManager
import android.os.Build

/**
 * What the launcher tells about the device it runs on: for support mails, and for the features that
 * depend on the system version.
 */
object DeviceInfo {

    /** Whether a notification listener can ask the system to rebind it (Android 7.0 and later). */
    @JvmStatic
    val canRequestRebind: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

    /**
     * Whether the launcher runs under an automated test harness or monkey, where no purchase flow
     * is to be opened.
     */
    @JvmStatic
    fun isRestricted(): Boolean =
        ActivityManager.isUserAMonkey() || ActivityManager.isRunningInTestHarness()

    /** The system version, such as "Android 14 (API 34)". */
    @JvmStatic
    fun getSystemDescription(): String = "Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})"

    /** The device's maker and model, such as "Google Pixel 8". */
    @JvmStatic
    fun getDeviceManufacturer(): String {
        val manufacturer = Build.MANUFACTURER ?: ""
        val model = Build.MODEL ?: ""
        return if (model.startsWith(manufacturer, ignoreCase = true)) model else "$manufacturer $model".trim()
    }
}
