package app.launcher

/**
 * One header tab of an item's notification popup: a related item ([related], at [index] among the
 * popup's related items) shown beside the item the popup opened for ([item]). [inline] says whether the
 * tab shows inline with the list (ungrouped popups, not for shortcuts); [count] is the number of
 * notifications it shows (none for a plain tab), [iconSizeDp] the size of its icon. Taps go to [callbacks].
 * NotificationHeader is the tab of a related item that has notifications.
 */
open class ItemHeader(
    @JvmField val item: IconRequest,
    @JvmField val related: IconRequest,
    @JvmField val index: Int,
    @JvmField val inline: Boolean,
    @JvmField val count: Int,
    @JvmField val callbacks: ItemCallbacks,
    @JvmField val iconSizeDp: Int,
)
