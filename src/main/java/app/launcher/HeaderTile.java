package app.launcher;

import dralalio.launcher.R;

/**
 * The row of the calendar card that holds the hourly weather (CalendarTileAdapter adds it when there are
 * weather results, HourlyWeatherErrorTile when there are none): a horizontal list of the hours, shown
 * with its own recycler view (ListItemViewHolder's kind 0), at the time of the last update.
 */
public final class HeaderTile extends CalendarTile {

    public HeaderTile(long lastUpdated) {
        super(lastUpdated, ListItemType.HOURLY_WEATHER);
    }

    /** There is one weather row: any other is the same item. */
    @Override
    public final boolean isSameItem(Object other) {
        return other instanceof HeaderTile;
    }

    /** The row shows other hours once it was updated at another time. */
    @Override
    public final boolean isSameContent(Object other) {
        return other instanceof HeaderTile && ((HeaderTile) other).time == this.time;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_tile_recycler_view_horizontal;
    }
}
