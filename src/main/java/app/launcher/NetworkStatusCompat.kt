package app.launcher

import android.net.ConnectivityManager

/** Network status reads that need a newer Android than the launcher's oldest (callers check the version). */
object NetworkStatusCompat {
    /** Whether the user restricts this app's background data (Android 7.0 and later). */
    @JvmStatic
    fun restrictBackgroundStatus(connectivityManager: ConnectivityManager): Int =
        connectivityManager.restrictBackgroundStatus
}
