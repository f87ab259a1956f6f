/*
 * Wraps a weather data point as a job that takes no arguments. The job returns one of the point's
 * readings passed through FlagConfig.transform: the primary reading when kind is 0 and the
 * secondary reading for any other kind.
 */
package app.launcher;

import dralalio.launcher.backend.weather.model.CurrentWeatherDataPoint;

public final class WeatherValueSupplier extends LambdaBase implements CancellableJob {
    /**
     * Fixed at construction; it alone chooses which reading is returned.
     */
    public final int kind;
    public final CurrentWeatherDataPoint point;

    public WeatherValueSupplier(CurrentWeatherDataPoint currentWeatherDataPoint, int i) {
        super(0);
        this.kind = i;
        this.point = currentWeatherDataPoint;
    }

    public final Float getFloatValue() {
        int i = this.kind;
        CurrentWeatherDataPoint currentWeatherDataPoint = this.point;
        switch (i) {
            case 0:
                return FlagConfig.transform(currentWeatherDataPoint.primaryReading);
            default:
                return FlagConfig.transform(currentWeatherDataPoint.secondaryReading);
        }
    }

    @Override // app.launcher.CancellableJob
    public final Object invoke() {
        // Both branches delegate to getFloatValue, which switches on kind itself.
        switch (this.kind) {
            case 0:
                return getFloatValue();
            default:
                return getFloatValue();
        }
    }
}
