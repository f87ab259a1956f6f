package app.launcher;

/**
 * A tile of the purchase screen's list: its kind, its place in the list and its layout. The list's
 * diffing asks whether two tiles stand for the same item, have the same content and the same
 * highlight.
 */
public abstract class BaseTile implements PurchaseListRow {
    public final TileType type;
    public final int position;

    public BaseTile(TileType type, int position) {
        this.type = type;
        this.position = position;
    }

    public abstract int getLayoutId();

    public abstract boolean isSameItem(Object other);

    public abstract boolean isSameContent(Object other);

    public abstract boolean isSameHighlight(BaseTile other);

    @Override
    public Section sortSection() {
        return Section.REVIEWS;
    }

    @Override
    public int sortId() {
        return this.position;
    }

    @Override
    public int getLayoutRes() {
        return getLayoutId();
    }

    @Override
    public boolean matchesItem(Object item) {
        return isSameContent(item) && (item instanceof BaseTile) && isSameHighlight((BaseTile) item);
    }

    @Override
    public boolean matchesSort(Object item) {
        return PurchaseRows.sameRow(this, item);
    }

    @Override
    public int compareTo(Object other) {
        return PurchaseRows.compare(this, other);
    }
}
