/*
 * Describes a review tile with a title, key, icon and highlight flag, and compares it with other
 * tiles by highlight state and by key.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

import kotlin.jvm.internal.Intrinsics;

public class ReviewTile extends BaseTile {
    public final Drawable icon;
    public final boolean highlighted;
    public final String key;
    public final int layoutId;
    public final String title;

    public ReviewTile(int pos, String title, String key, Drawable icon, boolean highlighted) {
        super(TileType.REVIEWS, pos);
        this.title = title;
        this.key = key;
        this.icon = icon;
        this.highlighted = highlighted;
        // Every instance uses the same layout, whatever its data.
        this.layoutId = R.layout.purchase_tile_review;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final boolean isSameItem(Object other) {
        // Compares only the highlight flag, so two review tiles with different keys but equal
        // highlight count as the same item.
        return isSameHighlight((BaseTile) other);
    }

    @Override
    public final boolean isSameContent(Object other) {
        BaseTile tile = (BaseTile) other;
        // Only the key is compared; title and icon differences are ignored.
        return (tile instanceof ReviewTile) && Intrinsics.areEqual(((ReviewTile) tile).key, this.key);
    }

    @Override
    public final boolean isSameHighlight(BaseTile other) {
        return (other instanceof ReviewTile) && ((ReviewTile) other).highlighted == this.highlighted;
    }

    /**
     * Fields are final, so a changed highlight needs a new tile; position comes from BaseTile.
     */
    public ReviewTile withHighlighted(boolean highlighted) {
        return new ReviewTile(position, this.title, this.key, this.icon, highlighted);
    }
}
