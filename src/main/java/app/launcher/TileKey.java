package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

import dralalio.launcher.R;
import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;

/**
 * The header row of one day in the calendar tile's list: it stands at the start of the day
 * ({@link #target}, which its click opens in the calendar app) and carries the day's forecast
 * ({@link #weather}) when there is one. Two headers of the same day are the same row.
 */
public final class TileKey extends CalendarTile implements ItemModel {
    public final CalendarTileAdapter adapter;
    public final long target;
    public final DailyWeatherDataPoint weather;

    public TileKey(CalendarTileAdapter adapter, long time, DailyWeatherDataPoint weather) {
        super(startOfDay(time), ListItemType.DAY);
        this.adapter = adapter;
        this.target = this.time;
        this.weather = weather;
    }

    /** The start (local midnight) of the day that {@code time} falls on. */
    private static long startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        DialogUtils.clearTimeOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.calendar_tile_header;
    }

    @Override
    public final int getLayoutRes() {
        return getLayoutId();
    }

    @Override
    public final boolean isSameItem(Object other) {
        return other instanceof TileKey && ((TileKey) other).target == this.target;
    }

    @Override
    public final boolean isSameContent(Object other) {
        return isSameItem(other) && Intrinsics.areEqual(this.weather, ((TileKey) other).weather);
    }

    @Override
    public final boolean matchesItem(Object item) {
        return isSameContent(item);
    }

    @Override
    public final boolean matchesSort(Object item) {
        return isSameItem(item);
    }

    @Override
    public boolean equals(Object other) {
        return isSameItem(other);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.target);
    }
}
