package app.launcher

/**
 * The header tab of a related item that has notifications ([entry], its dot), in an item's popup: like
 * ItemHeader, with the tab's notification count, whether it is the [selected] tab, the [host] whose popup
 * it belongs to (taps go to it) and the text styles of its title and second line.
 */
class NotificationHeader(
    item: IconRequest,
    related: IconRequest,
    @JvmField val entry: DotEntry,
    index: Int,
    inline: Boolean,
    @JvmField val selected: Boolean,
    @JvmField val host: HomeHolder,
    @JvmField val primaryStyle: Int,
    @JvmField val secondaryStyle: Int,
) : ItemHeader(item, related, index, inline, entry.item?.count ?: 0, HostCallbacks(host), 48) {

    /** The tab's tap target: the popup's host. */
    class HostCallbacks(@JvmField val host: HomeHolder) : ItemCallbacks
}
