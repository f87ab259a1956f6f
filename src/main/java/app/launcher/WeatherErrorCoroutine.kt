/*
 * Decides whether a pending weather error counts as handled. Errors other than
 * NoWeatherDataException are rethrown. One caused by an unreachable server replaces a failed state
 * and waits on connectivity.
 */
package app.launcher

import dralalio.launcher.util.exception.ServerUnreachableException
import dralalio.launcher.weather.NoWeatherDataException

internal class WeatherErrorCoroutine(
    private val repository: WeatherManager
) {
    var pendingError: Any? = null

    suspend fun run(): Boolean {

        var handled = true
        val exception = pendingError as Exception
        if (exception !is NoWeatherDataException) {
            throw exception

        } else if (exception.cause is ServerUnreachableException) {
            // an existing failure state is replaced with this error
            if (repository.weatherState.isFailure) repository.setWeatherState(Result.failure(exception))
            (repository.httpClient as ConnectivityChecker).waitAndCheck()
        } else handled = false
        // False means a NoWeatherDataException with some other cause. pendingError must already
        // hold an Exception.
        return handled
    }
}
