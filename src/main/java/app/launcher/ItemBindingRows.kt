package app.launcher

/*
 * The section row of an item's popup (ItemListPresenter.createSection): the items of the item's feed
 * (a folder's apps, say), shown by their labels in a section row (view type 46, SectionHeaderViewHolder).
 * ItemBindingList is the row put before them; a user without Pro sees ItemBindingSection's row after them
 * instead (a launcher pop-up's labels, or the Pro-locked placeholder, ActionListItem).
 */

/** The labels of [items] as one line, in their order. */
private fun labelsOf(items: List<IconRequest>): CharSequence = items.joinToString(", ") { it.label }

private fun bindLabels(holder: TileViewHolder, items: List<IconRequest>) {
    if (holder is SectionHeaderViewHolder) {
        holder.titleView.text = labelsOf(items)
    }
}

/**
 * The row put after the popup's notifications for a user without Pro. A launcher pop-up's own list (an action's, as
 * Recently installed apps: a [LauncherItemAction]) shows its items' labels ([ItemLabelsSection]); the items a user
 * put in an app's pop-up (a Pro feature) show as the first commit's Pro-locked placeholder, ActionListItem (view
 * type 57): a tap shows the Pro benefits, a long press the first item's options. [callbacks] are the popup's item
 * callbacks (ProUpsell).
 */
fun ItemBindingSection(
    item: IconRequest,
    items: List<IconRequest>,
    callbacks: ItemCallbacks,
    margins: MarginProvider,
): AlarmIcon = if (item is LauncherItemAction) {
    ItemLabelsSection(item, items, callbacks)
} else {
    ActionListItem(item, items, callbacks as ProUpsell, margins)
}

/** The items of a launcher pop-up's own list ([item]'s), put after the popup's notifications. */
class ItemLabelsSection(
    @JvmField val item: IconRequest,
    @JvmField val items: List<IconRequest>,
    @JvmField val callbacks: ItemCallbacks,
) : AlarmIcon(46, item.uniqueId.toLong()), Comparable<AlarmIcon> {
    override fun isAttached(holder: TileViewHolder) = bindLabels(holder, items)

    override fun compareTo(other: AlarmIcon) = comparePopupRows(this, other)
}

/** The feed's items of [item], put before the popup's notifications; [listener] hears the feed's changes. */
class ItemBindingList(
    @JvmField val item: IconRequest,
    @JvmField val items: List<IconRequest>,
    @JvmField val presenter: BasePresenter,
    @JvmField val listener: ItemsChangeListener,
) : AlarmIcon(46, item.uniqueId.toLong()), Comparable<AlarmIcon> {
    override fun isAttached(holder: TileViewHolder) = bindLabels(holder, items)

    override fun compareTo(other: AlarmIcon) = comparePopupRows(this, other)
}
