package app.launcher

import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

class DelayedAction(private val duration: Duration, private val scope: CoroutineScope) {
    suspend fun run() {
        // A positive delay below one millisecond still waits at least 1 ms
        delay(if (duration > Duration.ZERO) duration.inWholeMilliseconds.coerceAtLeast(1L) else 0L)
        scope.cancel(null)
    }
}
