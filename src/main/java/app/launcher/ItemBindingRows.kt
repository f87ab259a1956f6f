package app.launcher

/*
 * The section row of an item's popup (ItemListPresenter.createSection): the items of the item's feed
 * (a folder's apps, say), shown by their labels in a section row (view type 46, SectionHeaderViewHolder).
 * ItemBindingList is the row put before them; a user without Pro sees the widget placeholder
 * (ItemBindingSection, ActionListItem) after them instead.
 */

/** The labels of [items] as one line, in their order. */
private fun labelsOf(items: List<IconRequest>): CharSequence = items.joinToString(", ") { it.label }

private fun bindLabels(holder: TileViewHolder, items: List<IconRequest>) {
    if (holder is SectionHeaderViewHolder) {
        holder.titleView.text = labelsOf(items)
    }
}

/**
 * The popup's widgets of [item] for a user without Pro, put after the notifications: the first commit's
 * widget placeholder, ActionListItem (view type 57); [callbacks] are the popup's item callbacks (ProUpsell).
 */
fun ItemBindingSection(
    item: IconRequest,
    items: List<IconRequest>,
    callbacks: ItemCallbacks,
    margins: MarginProvider,
): ActionListItem = ActionListItem(item, items, callbacks as ProUpsell, margins)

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
