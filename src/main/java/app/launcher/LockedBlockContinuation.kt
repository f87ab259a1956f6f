/*
 * Runs a suspending block while holding the given mutex, unlocking afterward even if the block
 * throws.
 */
package app.launcher

import kotlinx.coroutines.coroutineScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

suspend fun runLocked(token: Mutex, block: suspend CoroutineScope.() -> Unit) {
    val lock = token
    lock.lock(null)
    try {
        // coroutineScope waits for any children the block launches before the lock is released.
        coroutineScope { block() }
    } finally {
        lock.unlock(null)
    }
}
