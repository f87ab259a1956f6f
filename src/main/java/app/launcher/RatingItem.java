package app.launcher;

import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

/**
 * The overall rating row of a list (ListItemViewHolder2's type 3): five {@link #star}s, the rating
 * ({@link #text}) in {@link #color}, then the "Overall rating" line.
 */
public final class RatingItem implements ItemModel {
    public final int position;
    public final Drawable star;
    public final CharSequence text;
    public final int color;

    public RatingItem(int position, Drawable star, CharSequence text, int color) {
        this.position = position;
        this.star = star;
        this.text = text;
        this.color = color;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.purchase_tile_overall_rating_text;
    }

    @Override
    public final boolean matchesItem(Object item) {
        return matchesSort(item) && ((RatingItem) item).color == this.color
                && String.valueOf(((RatingItem) item).text).equals(String.valueOf(this.text));
    }

    @Override
    public final boolean matchesSort(Object item) {
        return item instanceof RatingItem && ((RatingItem) item).position == this.position;
    }

    @Override
    public final int compareTo(Object other) {
        return Integer.compare(this.position, StatusItem.positionOf(other));
    }
}
