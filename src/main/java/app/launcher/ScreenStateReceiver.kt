package app.launcher

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The receiver of [ScreenStateTracker] for the screen turning on and off: on, a screen-on stretch starts;
 * off, the stretch that ends is stored as a [CacheEvent] (type 0). Either way the tracker's listeners
 * ([StateListener]) hear the new [InteractionState] and when it began.
 */
class ScreenStateReceiver(private val tracker: ScreenStateTracker) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val now = System.currentTimeMillis()
        val state = when (intent.action) {
            Intent.ACTION_SCREEN_ON -> {
                if (tracker.screenState != InteractionState.INTERACTIVE) {
                    tracker.wallClockMillis = now
                    tracker.uptimeMillis = SystemClock.uptimeMillis()
                }
                InteractionState.INTERACTIVE
            }
            Intent.ACTION_SCREEN_OFF -> {
                if (tracker.screenState == InteractionState.INTERACTIVE) {
                    val start = tracker.wallClockMillis
                    val duration = SystemClock.uptimeMillis() - tracker.uptimeMillis
                    val event = CacheEvent(0, TimeZone.getDefault().getOffset(start), 0, start, duration)
                    val scope = tracker.settingsRepository as? CoroutineScope ?: CoroutineScope(Dispatchers.Default)
                    scope.launch { tracker.saveScreenEvent(event) }
                }
                InteractionState.NON_INTERACTIVE
            }
            else -> return
        }
        if (tracker.screenState == state) {
            return
        }
        tracker.screenState = state
        tracker.stateListeners.forEachReversed { listener ->
            (listener as StateListener).onStateChanged(state, now)
        }
    }
}
