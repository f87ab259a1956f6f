/*
 * Section header row in a tile list: it holds the header text and an item type key, and binding
 * sets that text on a SectionHeaderViewHolder's title view. Ordering among tiles is handed to
 * DelayUtils.compareItems.
 */
package app.launcher;

public final class TextTile extends AlarmIcon implements Clickable, Comparable {

    public final CharSequence text;
    public final ComparableKey tileType;

    public TextTile(CharSequence text, ItemType itemType) {
        super(66);
        this.text = text;
        this.tileType = itemType;
    }

    public final ComparableKey getTileType() {
        return this.tileType;
    }

    /** The row's binding goes through bind, as the sheet's header rows name it. */
    @Override
    public final void isAttached(TileViewHolder holder) {
        bind(holder);
    }

    @Override
    public final void bind(TileViewHolder holder) {
        // Any other holder type throws IllegalArgumentException, so this tile must only be bound
        // to a section header holder.
        if (!(holder instanceof SectionHeaderViewHolder)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        SectionHeaderViewHolder sectionViewHolder = (SectionHeaderViewHolder) holder;
        CharSequence text = this.text;
        sectionViewHolder.titleView.setText(text);
    }

    @Override
    public final int compareTo(Object other) {
        return DelayUtils.compareItems(this, (AlarmIcon) other);
    }
}
