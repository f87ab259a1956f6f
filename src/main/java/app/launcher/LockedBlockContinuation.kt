package app.launcher

suspend fun runLocked(token: AsyncLock, block: suspend TaskScope.() -> Unit) {
    val lock = token as AsyncLockImpl
    lock.acquire()
    try {
        Scopes.runScoped { block() }
    } finally {
        lock.release(null)
    }
}
