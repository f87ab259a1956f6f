package app.launcher

internal class EventDispatcher2 {
    @JvmField val items = ArrayList<Any?>()

    fun add(o: Any?) {
        items.add(o)
    }

    fun remove(o: Any?) {
        items.remove(o)
    }

    // Visits the items from the most recently added to the first one.
    fun forEachReversed(block: (Any?) -> Unit) {
        for (i in items.indices.reversed()) {
            block(items[i])
        }
    }

    suspend fun forEachSuspend(action: suspend (Any?) -> Unit) {
        for (i in items.indices.reversed()) {
            action.invoke(items[i])
        }
    }

    /** Takes [o] out, as [remove] does (the name PrefsService calls). */
    fun removeListener(o: Any?) = remove(o)

    /** Adds [o], as the listeners of PrefsService's at-a-glance state register (HomeViewState). */
    fun register(o: Any?) = add(o)

    /** Takes [o] out again (see [register]). */
    fun unregister(o: Any?) = remove(o)
}
