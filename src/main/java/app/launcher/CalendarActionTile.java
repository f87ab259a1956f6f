package app.launcher;

import android.content.Context;
import android.view.View;

import dralalio.launcher.R;

/**
 * A button row of the calendar tile's list (CalendarTileAdapter): "create event", "show appointments",
 * a pro promotion or the collapse button. It stands at the time of its {@link #key} (the day it acts on,
 * or the end of the list for Long.MAX_VALUE), shows the icon {@link #iconRes} and the text
 * {@link #textRes} (0: none), a promotion its {@link #buttonText} on its button, and runs
 * {@link #listener} when tapped. {@link #kind} tells the buttons apart: 0 an action of the day, 1 a
 * message row (appointments, promotion), 2 the collapse button. Its layout is {@link #layoutRes}, or
 * the plain calendar button where none is given.
 * (The first commit's calendar code names it ActionItem, a name the rest of the launcher uses for its
 * list action rows.)
 */
public final class CalendarActionTile extends CalendarTileItem {
    public final Context context;
    public final Timestamp2 key;
    public final int iconRes;
    public final int textRes;
    public final String buttonText;
    public final int kind;
    public final int layoutRes;
    public final View.OnClickListener listener;

    public CalendarActionTile(Context context, Timestamp2 key, int iconRes, int textRes, String buttonText, int kind,
                              int layoutRes, View.OnClickListener listener) {
        // shown by the button holder (ItemViewHolder's view type 0) as its title, subtitle and icon
        super(key.time, ListItemType.EVENT, textRes != 0 ? context.getText(textRes) : null, buttonText,
                DrawableUtils.loadDrawable(context, iconRes));
        this.context = context;
        this.key = key;
        this.iconRes = iconRes;
        this.textRes = textRes;
        this.buttonText = buttonText;
        this.kind = kind;
        this.layoutRes = layoutRes;
        this.listener = listener;
    }

    /**
     * Kotlin's default-arguments form the calendar code calls: a set bit of {@code mask} gives an
     * argument left empty its default (bit 16: no button text, bit 32: kind 0, bit 64: the plain
     * calendar button layout); an argument that is given stays.
     */
    public CalendarActionTile(Context context, Timestamp2 key, int iconRes, int textRes, String buttonText, int kind,
                              int layoutRes, View.OnClickListener listener, int mask) {
        this(context, key, iconRes, textRes, (mask & 16) != 0 && buttonText == null ? null : buttonText,
                (mask & 32) != 0 && kind == 0 ? 0 : kind,
                (mask & 64) != 0 && layoutRes == 0 ? R.layout.calendar_tile_button : layoutRes, listener);
    }

    @Override
    public int getLayoutId() {
        return this.layoutRes != 0 ? this.layoutRes : R.layout.calendar_tile_button;
    }

    /** The text the button shows: its string resource, or its own button text where it has no resource. */
    public CharSequence getText() {
        return this.textRes != 0 ? this.context.getText(this.textRes) : this.buttonText;
    }

    /** The same button: same kind and text at the same place in the list. */
    @Override
    public boolean isSameItem(Object other) {
        if (!(other instanceof CalendarActionTile)) {
            return false;
        }
        CalendarActionTile tile = (CalendarActionTile) other;
        return tile.kind == this.kind && tile.textRes == this.textRes && tile.key.equals(this.key);
    }

    /** Shows the same: same icon, button text and layout too. */
    @Override
    public boolean isSameContent(Object other) {
        if (!isSameItem(other)) {
            return false;
        }
        CalendarActionTile tile = (CalendarActionTile) other;
        return tile.iconRes == this.iconRes && tile.layoutRes == this.layoutRes
                && java.util.Objects.equals(tile.buttonText, this.buttonText);
    }
}
