package app.launcher

/**
 * The weather backend's API as the app calls it (WeatherManager, the services that the container builds):
 * one request for the weather at a location, in a language, answered with the response's JSON text.
 * Its implementation is bound where the app's module provides it.
 */
interface RequestFactory {
    suspend fun requestWeather(location: CachedLocation, language: String): String
}
