package app.launcher;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * A radio tile of a tile sheet (TileDialogBuilder.addRadioTile): an option row of its page, standing for its
 * {@link #group} value, drawn from {@link #layoutRes} with its title in {@link #typeface} (the font chooser draws
 * each font's name in that font). A long press runs {@link #longPressAction} (removing an added font), and a
 * tile that needs Pro ({@link #proOnly}) carries the Pro mark as its icon.
 */
public final class RadioTile extends SettingsPage.Row {
    /** Its place among the page's tiles. */
    public final int index;
    public final TileGroup group;
    public final int layoutRes;
    /** The settings the sheet's tiles are drawn with (SheetHost.tileStyle). */
    public final TitleConfig style;
    public final Typeface typeface;
    public final DialogActionRunner longPressAction;
    public final boolean proOnly;

    public RadioTile(CharSequence title, CharSequence summary, Drawable icon, UnaryCallback action, int index,
                     TileGroup group, boolean selectable, int layoutRes, TitleConfig style, Typeface typeface,
                     DialogActionRunner longPressAction, boolean proOnly) {
        super(OPTION, group, title, summary, icon, selectable, action);
        this.index = index;
        this.group = group;
        this.layoutRes = layoutRes;
        this.style = style;
        this.typeface = typeface;
        this.longPressAction = longPressAction;
        this.proOnly = proOnly;
    }
}
