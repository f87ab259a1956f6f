package app.launcher

import java.util.concurrent.locks.ReentrantLock

/** A lock that guards a holder's state; [withLock] runs a block while holding it. */
class LockHolder {
    @JvmField val lock = ReentrantLock()

    fun <T> withLock(block: () -> T): T {
        lock.lock()
        try {
            return block()
        } finally {
            lock.unlock()
        }
    }
}
