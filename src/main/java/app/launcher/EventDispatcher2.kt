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
     * from onRequestPermissionsResult) to those waiting here, PermissionManager's requestTracker: each waiting
     * request ([ItemListener], a [DeferredItemListener]) is resumed with the answer (GRANTED; DENIED_ONCE while
     * the app may still ask; else DENIED_FOREVER) and leaves the list; each [PermissionListener] (the calendar
     * store) is told of it.
     */
    fun enqueue(result: Any?) {
        val answer = result as? PermissionResultAction ?: return
        val outcome = when {
            answer.granted -> PermissionResult2.GRANTED
            answer.activity.shouldShowRequestPermissionRationale(answer.permission) -> PermissionResult2.DENIED_ONCE
            else -> PermissionResult2.DENIED_FOREVER
        }
        // a copy: the ones told may register or leave meanwhile
        for (item in items.reversed()) {
            when (item) {
                is ItemListener -> {
                    val at = items.indexOf(item)
                    items.remove(item)
                    item.onItemChanged(outcome, at)
                }
                is PermissionListener -> item.onPermissionResult(answer.activity, answer.permission, answer.granted)
            }
        }
    }
}
