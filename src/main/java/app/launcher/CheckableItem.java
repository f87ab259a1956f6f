package app.launcher;

import android.graphics.drawable.Drawable;

/**
 * A dialog-sheet row with a check box (or switch): its label, an optional secondary text (the text of
 * TextItem2), whether it is checked and enabled, and its icon, either a ready drawable or an icon to load.
 */
public class CheckableItem extends TextItem2 {
    public final boolean checked;
    public final boolean enabled;
    // The icon to show; null hides the icon view.
    public final Object icon;
    // True when the icon is the ready drawable below, false when it has to be loaded.
    public final boolean useDrawable;
    public final Drawable drawable;

    public CheckableItem(int id, CharSequence label, CharSequence text, Object icon, boolean checked, boolean enabled) {
        super(text, false, id, 1);
        this.label = label;
        this.checked = checked;
        this.enabled = enabled;
        this.icon = icon;
        this.useDrawable = icon == null || icon instanceof Drawable;
        this.drawable = icon instanceof Drawable ? (Drawable) icon : null;
    }

    @Override
    public String toString() {
        return "Checkable(checked=" + checked + ", enabled=" + enabled + ")";
    }
}
