package app.launcher;

/**
 * A tile of the purchase screen that is told apart from the others by its kind: its kind, its place
 * in the list and its layout.
 */
public abstract class PurchaseTile implements PurchaseBoundRow {
    public final TileType type;
    public final int position;

    public PurchaseTile(TileType type, int position) {
        this.type = type;
        this.position = position;
    }

    public abstract boolean isSameType(Object other);

    public abstract int getLayoutRes();

    @Override
    public Section sortSection() {
        return this.type == TileType.PROMOTION ? Section.SPECIAL_OFFER : Section.REVIEWS;
    }

    @Override
    public int sortId() {
        return this.position;
    }

    /** Shows the tile: a promotion's icon, title and subtitle. */
    @Override
    public void bind(android.view.View view) {
        PromotionTile tile = (PromotionTile) this;
        ((android.widget.ImageView) view.findViewById(dralalio.launcher.R.id.purchase_tile_icon)).setImageDrawable(tile.icon);
        ((android.widget.TextView) view.findViewById(dralalio.launcher.R.id.purchase_tile_title)).setText(tile.title);
        ((android.widget.TextView) view.findViewById(dralalio.launcher.R.id.purchase_tile_summary)).setText(tile.subtitle);
    }

    @Override
    public boolean matchesItem(Object item) {
        return isSameType(item) && PurchaseRows.sameRow(this, item);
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
