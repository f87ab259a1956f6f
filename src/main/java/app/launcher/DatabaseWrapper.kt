package app.launcher

/**
 * Holds the database that keeps the home screen's main shortcuts; [save] (ShortcutListSaver) writes
 * the list through it and reports a failed write as a PrException.
 */
interface DatabaseWrapper {
    val database: Store

    /** The table of the main shortcuts: [save] replaces the stored list with the given one. */
    interface Store {
        fun save(list: List<@JvmSuppressWildcards MainShortcut>)
    }
}
