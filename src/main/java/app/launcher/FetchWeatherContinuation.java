/*
 * Holds the suspended state of WeatherManager.fetchWeather between resumptions. Its fields keep
 * values across suspension points, and resuming re-enters fetchWeather with this object.
 */
package app.launcher;

public final class FetchWeatherContinuation extends ContinuationBase {
    public WeatherManager weather;
    public CachedLocation cachedLocation;
    public Object lastResult;
    public final WeatherManager weatherManager;
    public int state;
    public Object result;

    public FetchWeatherContinuation(WeatherManager weatherManager, Continuation2 manager) {
        super(manager);
        this.weatherManager = weatherManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state and leaves the lower bits intact before re-entering.
        this.state |= Integer.MIN_VALUE;
        return WeatherManager.fetchWeather(weatherManager, this);
    }
}
