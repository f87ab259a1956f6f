package app.launcher;

import android.graphics.drawable.Drawable;

/**
 * A header row of a list: its title, with an optional second line (which may hold links) and icon
 * (TextViewHolder's view type 2 shows the title; ContentViewHolder's header type all three).
 */
public abstract class HeaderItem implements ItemModel {
    public final CharSequence title;
    public final CharSequence secondaryText;
    public final Drawable icon;

    protected HeaderItem(CharSequence title) {
        this(title, null, null);
    }

    protected HeaderItem(CharSequence title, CharSequence secondaryText, Drawable icon) {
        this.title = title;
        this.secondaryText = secondaryText;
        this.icon = icon;
    }
}
