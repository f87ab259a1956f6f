package app.launcher

import kotlinx.coroutines.CoroutineScope

/**
 * A block of work that a coroutine runs (the launcher's `launch { ... }` bodies written as classes):
 * [invokeSuspend] is the body; as a `suspend CoroutineScope.() -> Unit` it is handed to
 * launch or withContext as it is. Not kotlinx's Job: the job of the coroutine that runs it is
 * what launch returns.
 */
abstract class Job : suspend (CoroutineScope) -> Unit {

    /** The work; it runs in the coroutine that launch started. */
    abstract suspend fun invokeSuspend()

    override suspend fun invoke(scope: CoroutineScope) {
        invokeSuspend()
    }
}
