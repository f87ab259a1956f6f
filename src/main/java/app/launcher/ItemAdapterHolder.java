package app.launcher;

import android.graphics.drawable.Drawable;

/** An item as a dialog about it shows it: its label and its icon (null where it has none to show). */
public final class ItemAdapterHolder {
    public final CharSequence label;
    public final Drawable icon;

    public ItemAdapterHolder(CharSequence label, Drawable icon) {
        this.label = label;
        this.icon = icon;
    }
}
