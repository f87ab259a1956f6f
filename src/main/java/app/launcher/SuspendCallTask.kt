/*
 * Returns whatever fetchWeather yields, with the return type inferred from it.
 */
package app.launcher

suspend fun SuspendCallTask(source: WeatherManager) =
        source.fetchWeather()
