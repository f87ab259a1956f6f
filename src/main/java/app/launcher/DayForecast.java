package app.launcher;

import java.util.List;

/**
 * The weather forecast that the calendar tile shows, cut out of the cached forecast at {@link #startTime}:
 * the short-term periods ({@link #minutely}), the hours until {@link #endDay} (the end of tomorrow), and
 * the days from today on ({@link #daily}).
 */
public final class DayForecast {
    public final long startTime;
    public final long endDay;
    public final List minutely;
    public final List hourly;
    public final List daily;

    public DayForecast(long startTime, long endDay, List minutely, List hourly, List daily) {
        this.startTime = startTime;
        this.endDay = endDay;
        this.minutely = minutely;
        this.hourly = hourly;
        this.daily = daily;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DayForecast)) {
            return false;
        }
        DayForecast forecast = (DayForecast) other;
        return this.startTime == forecast.startTime && this.endDay == forecast.endDay
                && this.minutely.equals(forecast.minutely) && this.hourly.equals(forecast.hourly)
                && this.daily.equals(forecast.daily);
    }

    @Override
    public int hashCode() {
        return (((Long.hashCode(this.startTime) * 31 + Long.hashCode(this.endDay)) * 31 + this.minutely.hashCode()) * 31
                + this.hourly.hashCode()) * 31 + this.daily.hashCode();
    }

    @Override
    public String toString() {
        return "DayForecast(startTime=" + this.startTime + ", endDay=" + this.endDay + ", minutely=" + this.minutely
                + ", hourly=" + this.hourly + ", daily=" + this.daily + ")";
    }
}
