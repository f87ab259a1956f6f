package app.launcher

/**
 * Makes the list row of one notification in an item's popup (ItemListPresenter calls it for the
 * notification being replied to): the notification [entry], its position ([index]), its text [content],
 * the row's place in the list ([params]), whether the row shows expanded and whether its reply is open.
 */
fun interface BindingFactory {
    fun create(
        entry: NotificationSource,
        index: Int,
        content: NotificationContent,
        params: ItemParams,
        expanded: Boolean,
        replying: Boolean,
    ): AlarmIcon
}
