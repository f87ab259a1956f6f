package app.launcher

/**
 * Who asks for a shortcut to be made (CreateShortcutTask): the shortcut manager that makes it, the feed
 * it goes into, what it is made for, where a failed attempt is reported, and who hears of the new shortcut.
 */
interface ShortcutOwner {
    /** The shortcut manager (ItemRepositoryImpl, resolveShortcutItem). */
    val iconRepository: Any

    /** The feed the new shortcut is added to; null to add it to none. */
    val shortcutRepository: ChangeEvent?

    /** What the shortcut is made for, handed back with it to the listener. */
    val target: Any?

    /** Where a failed creation is reported (the reporter AnalyticsLogger.logError takes). */
    val logTag: Any

    fun getShortcutListener(): Listener

    /** Hears of a shortcut made for [ShortcutOwner.target]. */
    interface Listener {
        fun onShortcutCreated(shortcut: ActivityIconTarget, target: Any?)
    }
}
