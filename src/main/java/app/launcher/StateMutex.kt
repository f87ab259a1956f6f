package app.launcher

import java.util.concurrent.CopyOnWriteArrayList

/**
 * A set of listeners that may be added and removed while they are being told of a change: each call
 * walks a snapshot, newest listener first, so a listener can unregister itself from its callback.
 */
class StateMutex {
    private val listeners = CopyOnWriteArrayList<Any?>()

    /** Adds a listener once; returns false when it was already registered. */
    fun register(listener: Any?): Boolean = listeners.addIfAbsent(listener)

    fun unregister(listener: Any?): Boolean = listeners.remove(listener)

    fun add(listener: Any?): Boolean = register(listener)

    fun remove(listener: Any?): Boolean = unregister(listener)

    val size: Int
        get() = listeners.size

    fun isEmpty(): Boolean = listeners.isEmpty()

    /** Hands every listener, the most recently added first, to [action]. */
    fun forEachReversed(action: Function1<Any?, *>) {
        val snapshot = listeners.toArray()
        for (index in snapshot.indices.reversed()) {
            action.invoke(snapshot[index])
        }
    }

    /** Hands every listener, in the order they were added, to the suspending [action]. */
    suspend fun forEachSuspend(action: suspend (Any?) -> Unit) {
        for (listener in listeners.toArray()) {
            action(listener)
        }
    }

    /**
     * Runs [action], the decompiled suspend lambda saveSystemState hands in, on every listener, in the order
     * they were added: each run gets its listener as the lambda's argument ([SingleAwaitCoroutine.flow]).
     */
    suspend fun forEachSuspend(action: SingleAwaitCoroutine) {
        for (listener in listeners.toArray()) {
            action.flow = listener
            action.run()
        }
    }

    /** Takes [listener] out, as the widgets that leave the at-a-glance line ask (PrefsService). */
    fun removeListener(listener: Any?): Boolean = unregister(listener)

    /** The same as [register], under the name ScreenService calls. */
    fun addListener(listener: Any?): Boolean = register(listener)

    /** The same as [register], under the name AppInitializer calls (it attaches the list screen). */
    fun attachTo(listener: Any?): Boolean = register(listener)
}
