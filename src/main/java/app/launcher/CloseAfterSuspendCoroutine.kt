package app.launcher

import kotlinx.coroutines.CoroutineScope

/** The block [runDelayedTask] runs under its timeout: [task]'s work, after which (done, failed or timed out) the task is closed. */
class CloseAfterSuspendCoroutine(private val task: BroadcastTask) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = task.use { it.run() }
}
