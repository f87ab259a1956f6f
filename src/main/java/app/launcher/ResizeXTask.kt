package app.launcher

import kotlinx.coroutines.CoroutineScope

/**
 * The "resizex <size> [l]" command: sets the icon size to [size] percent (ICON_SIZE_PERCENTAGE, as the icon
 * size setting stores it) and shows the home screen's labels when "l" was given, else hides them
 * (HIDE_DESKTOP_LABELS); the home screen and icons follow the preferences.
 */
class ResizeXTask(private val host: ModelHost, private val showLabels: Boolean, private val size: Int) : suspend (CoroutineScope) -> Unit {
    /** Its Java launcher hands a continuation too; the coroutine makes its own. */
    constructor(host: ModelHost, showLabels: Boolean, size: Int, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(host, showLabels, size)

    override suspend fun invoke(scope: CoroutineScope) {
        host.getPrefs().edit()
            .putInt("dralalio.launcher.key.ICON_SIZE_PERCENTAGE", size)
            .putBoolean("dralalio.launcher.key.HIDE_DESKTOP_LABELS", !showLabels)
            .apply()
    }
}
