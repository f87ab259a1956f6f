package app.launcher

import android.os.Build

/**
 * Whether the platform TLS API that a socket adapter uses is there. [kind] and [flags] are the
 * adapter's slot as its companion creates it; Android's native TLS API (android.net.ssl.SSLSockets)
 * came with API 29.
 */
class PlatformSupport(val kind: Int, val flags: Int) {
    fun isSupportedApi(): Boolean = Build.VERSION.SDK_INT >= 29
}
