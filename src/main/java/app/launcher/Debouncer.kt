package app.launcher

import android.os.Handler

/**
 * Runs [action] once, [delayMillis] after the last [trigger]: triggers that come in quick
 * succession are folded into one run.
 */
class Debouncer(
    private val handler: Handler,
    val delayMillis: Long,
    private val action: () -> Unit
) {
    private val runnable = Runnable { action() }

    /** Schedules the action, putting off a run that is already scheduled. */
    fun trigger() {
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, delayMillis)
    }

    /** Drops a scheduled run. */
    fun cancel() {
        handler.removeCallbacks(runnable)
    }

    /** [trigger] under the name the pin-request flow calls it by (PinShortcutCreator: the shortcut install is starting). */
    fun onStart() = trigger()
}
