package app.launcher

import kotlinx.coroutines.coroutineScope

import kotlinx.coroutines.CoroutineScope

suspend fun runLocked(token: AsyncLock, block: suspend CoroutineScope.() -> Unit) {
    val lock = token as AsyncLockImpl
    lock.acquire()
    try {
        coroutineScope { block() }
    } finally {
        lock.release(null)
    }
}
