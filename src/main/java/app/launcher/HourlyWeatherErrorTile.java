/*
 * Builds a list tile for the hourly-weather slot that shows an error layout, keeping the callback
 * it is given.
 */
package app.launcher;

import dralalio.launcher.R;

public final class HourlyWeatherErrorTile extends CalendarTile {
    public final UnaryFunction callback;
    public final int layoutId;

    public HourlyWeatherErrorTile(long hour, DialogActionRunner callback) {
        super(hour, ListItemType.HOURLY_WEATHER);
        this.callback = callback;
        layoutId = R.layout.calendar_tile_weather_error;
    }

    /**
     * Returns true for any argument, so the list never reports this tile as changed or replaced.
     */
    @Override
    public final boolean areItemsTheSame(Object other) {
        return true;
    }

    @Override
    public final boolean areContentsTheSame(Object other) {
        return true;
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }
}
