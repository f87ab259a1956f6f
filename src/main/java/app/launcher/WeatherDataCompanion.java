package app.launcher;

import dralalio.launcher.backend.weather.model.WeatherForecast;

/** Makes {@link WeatherData}: a forecast as it was received now. */
public final class WeatherDataCompanion {
    public final WeatherData create(WeatherForecast forecast, boolean useMetricSystem) {
        return new WeatherData(forecast, System.currentTimeMillis(), useMetricSystem);
    }
}
