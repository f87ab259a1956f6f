package app.launcher;

import android.graphics.drawable.Drawable;

/**
 * A plain tile of the calendar card (an action such as "create event", a notice): a title, an
 * optional subtitle and an icon, which the tile's view holder shows as they are.
 */
public abstract class CalendarTileItem implements ItemModel {
    public final CharSequence title;
    public final CharSequence subtitle;
    public final Drawable icon;

    public CalendarTileItem(CharSequence title, CharSequence subtitle, Drawable icon) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
    }
}
