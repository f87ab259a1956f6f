package app.launcher;

import android.graphics.drawable.Drawable;

/**
 * A plain tile of the calendar card (an action such as "create event", a notice): a title, an
 * optional subtitle and an icon, which the tile's view holder shows as they are; a row of the tile's list
 * like any other (CalendarActionTile is one).
 */
public abstract class CalendarTileItem extends CalendarTile {
    public final CharSequence title;
    public final CharSequence subtitle;
    public final Drawable icon;

    public CalendarTileItem(long time, ListItemType type, CharSequence title, CharSequence subtitle, Drawable icon) {
        super(time, type);
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
    }
}
