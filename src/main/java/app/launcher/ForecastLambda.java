package app.launcher;

import dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.MinutelyWeatherDataPoint;

import java.util.Comparator;

/** The orders of the forecast's points; the id says which: 22 hourly points by time, 23 minutely points by time. */
public final class ForecastLambda implements Comparator {
    public final int id;

    public ForecastLambda(int id) {
        this.id = id;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.id) {
            case 22:
                return Long.compare(((HourlyWeatherDataPoint) a).timeMillis, ((HourlyWeatherDataPoint) b).timeMillis);
            case 23:
                return Long.compare(((MinutelyWeatherDataPoint) a).timeMillis, ((MinutelyWeatherDataPoint) b).timeMillis);
            default:
                throw new IllegalStateException("No forecast order " + this.id);
        }
    }
}
