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

    /**
     * Hands the user's answer to a permission request ([PermissionResultAction], which the activity enqueues
     * from onRequestPermissionsResult) to the requests waiting here ([PendingRequest]s, PermissionManager's
     * requestTracker); each request it resumes leaves the list.
     */
    fun enqueue(result: Any?) {
        val answer = result as? PermissionResultAction ?: return
        for (i in items.indices.reversed()) {
            val request = items[i] as? PendingRequest ?: continue
            if (request.onResult(answer)) {
                items.removeAt(i)
            }
        }
    }
}
