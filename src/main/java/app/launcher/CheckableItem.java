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
    // True when the icon is the ready drawable below, false when it has to be loaded (set once it is loaded).
    public boolean useDrawable;
    public Drawable drawable;
    // Loaded while the sheet still animated in: the row is bound again once the sheet is at rest.
    public boolean isPending;

    public CheckableItem(int id, CharSequence label, CharSequence text, Object icon, boolean checked, boolean enabled) {
        super(text, false, id, 1);
        this.label = label;
        this.checked = checked;
        this.enabled = enabled;
        this.icon = icon;
        this.useDrawable = icon == null || icon instanceof Drawable;
        this.drawable = icon instanceof Drawable ? (Drawable) icon : null;
    }

    /** The icon to load (LoadImageCoroutine2.kt), or null when the row's icon is a ready drawable or none. */
    public final SheetRowIcon getTitleStyle() {
        return this.icon == null || this.icon instanceof Drawable ? null : new SheetRowIcon(this.icon);
    }

    /** The row's drawable, as LoadImageCoroutine2.kt keeps the loaded one: {@link #drawable}. */
    public final Drawable getPackDrawable() {
        return this.drawable;
    }

    public final void setPackDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    /** Whether the row's drawable is ready ({@link #useDrawable}), as LoadImageCoroutine2.kt marks a loaded one. */
    public final boolean isPackImageLoaded() {
        return this.useDrawable;
    }

    public final void setPackImageLoaded(boolean loaded) {
        this.useDrawable = loaded;
    }

    @Override
    public String toString() {
        return "Checkable(checked=" + checked + ", enabled=" + enabled + ")";
    }
}
