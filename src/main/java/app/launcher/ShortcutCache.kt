package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The shortcut picker's list as its load (FetchListCoroutine) fills it: the shortcuts loaded ([loadShortcuts], run
 * on IO by LoadShortcutsCoroutine) are kept as [shortcuts], and the page is told ([notifyUpdated]).
 */
interface ShortcutCache {
    /** The shortcuts the page shows. */
    var shortcuts: List<*>

    /** Loads the shortcuts to show (blocking: it is run on IO). */
    fun loadShortcuts(): List<*>

    /** The [shortcuts] changed: the page shows them. */
    fun notifyUpdated()
}

/** Loads [cache]'s shortcuts: the block FetchListCoroutine runs on IO (ContextBuilders.withContext). */
class LoadShortcutsCoroutine(
    private val cache: ShortcutCache,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? = cache.loadShortcuts()
}
