package dralalio.launcher.backend.weather.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.float
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

/**
 * The weather backend's answer to a weather request (WeatherFetchCoroutine): the [forecast] for
 * the location. WeatherManager decodes the JSON text with [serializer] (and caches the text as it came).
 * The JSON names the forecast's parts as the model classes name their fields:
 * `{"forecast": {"current": {...}, "minutely": [...], "hourly": [...], "daily": [...]}}`.
 */
class WeatherResponse(@JvmField val forecast: WeatherForecast) {

    companion object {
        fun serializer(): KSerializer<WeatherResponse> = WeatherResponseSerializer
    }
}

/** Reads and writes a [WeatherResponse] as the JSON described there (JSON formats only). */
object WeatherResponseSerializer : KSerializer<WeatherResponse> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("dralalio.launcher.backend.weather.model.WeatherResponse")

    override fun deserialize(decoder: Decoder): WeatherResponse {
        val input = decoder as? JsonDecoder ?: throw SerializationException("WeatherResponse is read from JSON only")
        val root = input.decodeJsonElement().jsonObject
        val forecast = root.field("forecast").jsonObject
        return WeatherResponse(
            WeatherForecast(
                current(forecast.field("current").jsonObject),
                forecast.list("minutely").map { point ->
                    val o = point.jsonObject
                    MinutelyWeatherDataPoint(o.field("timestamp").jsonPrimitive.long, o.field("intensity").jsonPrimitive.float)
                },
                forecast.list("hourly").map { point ->
                    val o = point.jsonObject
                    HourlyWeatherDataPoint(
                        o.field("timestamp").jsonPrimitive.long,
                        o.field("temperature").jsonPrimitive.float,
                        o.field("precipitation").jsonPrimitive.float,
                        o.field("probability").jsonPrimitive.float,
                        conditions(o),
                    )
                },
                forecast.list("daily").map { point ->
                    val o = point.jsonObject
                    val t = o.field("temperatures").jsonObject
                    DailyWeatherDataPoint(
                        o.field("timeMillis").jsonPrimitive.long,
                        o.field("sunrise").jsonPrimitive.long,
                        o.field("sunset").jsonPrimitive.long,
                        DailyTemperatures(
                            t.field("dayMax").jsonPrimitive.float,
                            t.field("dayMin").jsonPrimitive.float,
                            t.field("nightMax").jsonPrimitive.float,
                            t.field("nightMin").jsonPrimitive.float,
                            t.field("morningMax").jsonPrimitive.float,
                            t.field("morningMin").jsonPrimitive.float,
                        ),
                        conditions(o),
                        o.field("precipitationProbability").jsonPrimitive.float,
                    )
                },
            )
        )
    }

    override fun serialize(encoder: Encoder, value: WeatherResponse) {
        val output = encoder as? JsonEncoder ?: throw SerializationException("WeatherResponse is written as JSON only")
        val f = value.forecast
        val current = f.current
        output.encodeJsonElement(buildJsonObject {
            put("forecast", buildJsonObject {
                put("current", buildJsonObject {
                    put("timestamp", JsonPrimitive(current.timestamp))
                    put("temperature", JsonPrimitive(current.temperature))
                    put("precipitation", JsonPrimitive(current.precipitation))
                    put("conditions", conditionsJson(current.conditions))
                    put("feelsLike", JsonPrimitive(current.feelsLike))
                })
                put("minutely", JsonArray(f.minutely.map { p ->
                    buildJsonObject {
                        put("timestamp", JsonPrimitive(p.timestamp))
                        put("intensity", JsonPrimitive(p.intensity))
                    }
                }))
                put("hourly", JsonArray(f.hourly.map { p ->
                    buildJsonObject {
                        put("timestamp", JsonPrimitive(p.timestamp))
                        put("temperature", JsonPrimitive(p.temperature))
                        put("precipitation", JsonPrimitive(p.precipitation))
                        put("probability", JsonPrimitive(p.probability))
                        put("conditions", conditionsJson(p.conditions))
                    }
                }))
                put("daily", JsonArray(f.daily.map { p ->
                    val t = p.temperatures
                    buildJsonObject {
                        put("timeMillis", JsonPrimitive(p.timeMillis))
                        put("sunrise", JsonPrimitive(p.sunrise))
                        put("sunset", JsonPrimitive(p.sunset))
                        put("temperatures", buildJsonObject {
                            put("dayMax", JsonPrimitive(t.dayMax))
                            put("dayMin", JsonPrimitive(t.dayMin))
                            put("nightMax", JsonPrimitive(t.nightMax))
                            put("nightMin", JsonPrimitive(t.nightMin))
                            put("morningMax", JsonPrimitive(t.morningMax))
                            put("morningMin", JsonPrimitive(t.morningMin))
                        })
                        put("conditions", conditionsJson(p.conditions))
                        put("precipitationProbability", JsonPrimitive(p.precipitationProbability))
                    }
                }))
            })
        })
    }

    private fun current(o: JsonObject) = CurrentWeatherDataPoint(
        o.field("timestamp").jsonPrimitive.long,
        o.field("temperature").jsonPrimitive.float,
        o.field("precipitation").jsonPrimitive.float,
        conditions(o),
        o["feelsLike"]?.jsonPrimitive?.float ?: o.field("temperature").jsonPrimitive.float,
    )

    private fun conditions(o: JsonObject): List<WeatherCondition> = o.list("conditions").map { c ->
        val condition = c.jsonObject
        WeatherCondition(
            condition.field("id").jsonPrimitive.int,
            condition.field("description").jsonPrimitive.content,
            condition.field("icon").jsonPrimitive.content,
        )
    }

    private fun conditionsJson(conditions: List<WeatherCondition>) = JsonArray(conditions.map { c ->
        buildJsonObject {
            put("id", JsonPrimitive(c.id))
            put("description", JsonPrimitive(c.description))
            put("icon", JsonPrimitive(c.icon))
        }
    })

    private fun JsonObject.field(name: String): JsonElement =
        this[name] ?: throw SerializationException("Weather response lacks \"$name\"")

    private fun JsonObject.list(name: String): List<JsonElement> = (this[name] as? JsonArray) ?: emptyList<JsonElement>()
}
