package app.launcher;

import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

/**
 * A row of a plain list (ListAdapter2): a text with an icon before it, in the order the list was given
 * ({@link #position}).
 */
public final class TextIconItem implements ItemModel {
    public final int position;
    public final CharSequence text;
    public final Drawable icon;

    public TextIconItem(int position, CharSequence text, Drawable icon) {
        this.position = position;
        this.text = text;
        this.icon = icon;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_sheet_tile_no_selection_indicator;
    }

    @Override
    public final boolean matchesItem(Object item) {
        return matchesSort(item) && String.valueOf(((TextIconItem) item).text).equals(String.valueOf(this.text))
                && ((TextIconItem) item).icon == this.icon;
    }

    @Override
    public final boolean matchesSort(Object item) {
        return item instanceof TextIconItem && ((TextIconItem) item).position == this.position;
    }

    @Override
    public final int compareTo(Object other) {
        return Integer.compare(this.position, ((TextIconItem) other).position);
    }
}
