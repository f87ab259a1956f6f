package app.launcher

/** An icon pack's contents: which of its icons belongs to an item, and the icons themselves. */
interface LoadedIconPack {
    /** The package name of the pack. */
    val packageName: String

    /** The name of the pack's icon for [item], or null when the pack has none for it. */
    fun getIconName(item: LauncherItem): String?

    /** The pack's icon called [name], or null when there is no such icon. */
    fun getIcon(name: String): IconPackIcon?
}
