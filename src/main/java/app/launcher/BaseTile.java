package app.launcher;

/**
 * A tile of the purchase screen's list: its kind, its place in the list and its layout. The list's
 * diffing asks whether two tiles stand for the same item, have the same content and the same
 * highlight.
 */
public abstract class BaseTile implements PurchaseBoundRow {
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

    /** Shows a review: its author's avatar and name, and its text (all of it once highlighted). */
    @Override
    public void bind(android.view.View view) {
        ReviewTile tile = (ReviewTile) this;
        ((android.widget.ImageView) view.findViewById(dralalio.launcher.R.id.review_author_icon)).setImageDrawable(tile.icon);
        ((android.widget.TextView) view.findViewById(dralalio.launcher.R.id.review_author_name)).setText(tile.title);
        android.widget.TextView text = (android.widget.TextView) view.findViewById(dralalio.launcher.R.id.review_text);
        text.setText(tile.key);
        text.setMaxLines(tile.highlighted ? Integer.MAX_VALUE : 3);
        text.setEllipsize(tile.highlighted ? null : android.text.TextUtils.TruncateAt.END);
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
