package app.launcher

/**
 * The shortcut picker's list as its load (FetchListCoroutine) fills it: the shortcuts loaded (LoadShortcuts, run
 * on IO) are kept as [shortcuts], and the page is told ([notifyUpdated]).
 */
interface ShortcutCache {
    /** The shortcuts the page shows. */
    var shortcuts: List<*>

    /** The [shortcuts] changed: the page shows them. */
    fun notifyUpdated()
}
