package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// After a delay, clears a "~dots~" icon pack that validates but whose data source is disabled.
internal suspend fun runCleanup(tracker: TaskTracker) {
    delay(10000)

    val adapter = tracker.model as SettingsCallback
    val currentPackage = adapter.getIconPackPackage()
    if (currentPackage?.contains("~dots~") == true && LabelValidator.isValid(currentPackage)) {
        if (!tracker.dataSource.isEnabled) {
            adapter.setIconPack(null)
            tracker.reloadIcons()
        }
    }
}

/** The coroutine TaskTracker launches to clear the "~dots~" pack later ([runCleanup]). */
class DelayedCleanupTask(private val tracker: TaskTracker) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    /** The form TaskTracker launches: its completion is the launch's own. */
    constructor(tracker: TaskTracker, completion: Continuation<*>?) : this(tracker)

    /** Runs the cleanup as the launched coroutine's body. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { runCleanup(tracker) }.startCoroutineUninterceptedOrReturn(completion)
}
