package app.launcher

import android.content.BroadcastReceiver
import java.io.Closeable

/**
 * A receiver's work that outlives its onReceive ([BroadcastReceiver.goAsync]): [run] does it and [close] tells
 * the system the broadcast is handled (its [pending] result finishes). [runDelayedTask] runs it within the 60 s a
 * background broadcast may take and closes it after (CloseAfterSuspendCoroutine).
 */
class BroadcastTask(
    private val pending: BroadcastReceiver.PendingResult,
    private val work: suspend () -> Unit,
) : Closeable {
    suspend fun run() = work()

    override fun close() = pending.finish()
}
