package app.launcher

/**
 * A row of the icon pack sheet that IconPackListProvider.loadMoreEntry lists: its header, or a pack row.
 * (The first commit's ListEntry is the icon loaders' shortcut record, another thing.)
 */
sealed class PackListEntry

/** The icon pack sheet's header row. */
class HeaderEntry : PackListEntry()

/** A row of the icon pack sheet: its label and icon, what a click on it runs, and its id in the list. */
class PackEntry(
    @JvmField val label: String,
    @JvmField val icon: Any?,
    @JvmField val action: SuspendFunction1,
    @JvmField val id: Int,
) : PackListEntry()
