package app.launcher

/** Brings the items' icons up to date with the icon pack in use. */
interface IconUpdater {
    /** Updates the icons as [mode] says and tells what it did. */
    suspend fun update(mode: IconUpdateMode): IconUpdateResult

    /** The pack in use was uninstalled: the icons go back to the system ones. */
    fun onIconPackRemoved()
}
