package app.launcher

/**
 * The text styles of the header tabs in an item's notification popup (ItemListPresenter hands them to
 * each NotificationHeader): the style of the tab's title and that of its second line, as style resources.
 */
class ItemStyle(
    @JvmField val primaryStyle: Int,
    @JvmField val secondaryStyle: Int,
)
