package app.launcher

/*
 * The section row of an item's popup (ItemListPresenter.createSection): the items of the item's feed
 * (a folder's apps, say), shown by their labels in a section row (view type 46, SectionHeaderViewHolder).
 * ItemBindingSection is the row put after the notifications (its popup opens upwards), ItemBindingList the
 * one put before them.
 */

/** The labels of [items] as one line, in their order. */
private fun labelsOf(items: List<IconRequest>): CharSequence = items.joinToString(", ") { it.label }

private fun bindLabels(holder: TileViewHolder, items: List<IconRequest>) {
    if (holder is SectionHeaderViewHolder) {
        holder.titleView.text = labelsOf(items)
    }
}

/** The feed's items of [item], put after the popup's notifications; [callbacks] are the popup's item callbacks. */
class ItemBindingSection(
    @JvmField val item: IconRequest,
    @JvmField val items: List<IconRequest>,
    @JvmField val callbacks: ItemCallbacks,
    @JvmField val presenter: BasePresenter,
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
