package app.launcher

import dralalio.launcher.niagarald.AlarmSyncable
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.weather.NoWeatherDataException
import java.io.IOException
import kotlinx.serialization.SerializationException

/**
 * Fetches weather for [location] from the "weather2" endpoint, caches the raw
 * response and returns the parsed [WeatherData].
 *
 * A missing location state or station id throws `"st missing"`; transport and
 * parse failures are wrapped in a [NoWeatherDataException].
 */
internal suspend fun WeatherManager.fetchWeather(
    location: CachedLocation,
    language: String
): WeatherData {

    val loc = (weatherService as AlarmSyncable).loadLocationState()
        ?: throw NoWeatherDataException("st missing")
    val stationId = loc.stationId
        ?: throw NoWeatherDataException("st missing")

    val baseRequest = QueryBuilder().apply {
        configure(isGetRequest = true)
        setPath("weather2")
        add("lat", location.latitude.toString())
        add("long", location.longitude.toString())
        add("lang", language)
    }.build()

    val requestPayload = RequestBody(
        unixTimestamp = clock.currentTimestamp(),
        stationId = stationId
    )

    val request = RequestBuilder().apply {
        this.request = baseRequest
        attach(requestPayload)
    }.build()

    return try {
        val serverResponse = httpClient.sendRequest(request, ResponseHandler.jsonParser)
        val response = parseCachedResponse(serverResponse, System.currentTimeMillis())
        parseAndCache(serverResponse)
        response
    } catch (e: ServerConnectionException) {
        throw NoWeatherDataException(cause = e)
    } catch (e: SerializationException) {
        throw NoWeatherDataException(cause = e)
    } catch (e: IOException) {
        throw NoWeatherDataException(cause = e)
    }
}
