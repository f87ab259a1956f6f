package app.launcher

import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/** Calls that must run on the UI thread, made from a coroutine running elsewhere (resolveLaunch). */
object UiCalls {
    /** Runs [block] on [executor] (the screen's main thread) and resumes with its result once it has run. */
    suspend fun <T> runOn(executor: Executor, block: () -> T): T =
        withContext(executor.asCoroutineDispatcher()) { block() }
}
