package app.launcher

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Lets one purchase task at a time run: a task waits until the one before it has finished.
 */
class TaskMutex {
    private val mutex = Mutex()

    /** Runs [block] once no other task holds this mutex, and returns its result. */
    suspend fun <T> runExclusive(block: suspend () -> T): T = mutex.withLock { block() }

    /** Applies a state change ([block]) under this mutex, so it doesn't run into a task. */
    suspend fun <T> onStateChanged(block: () -> T): T = mutex.withLock { block() }
}
