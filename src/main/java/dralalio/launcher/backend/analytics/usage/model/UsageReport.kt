package dralalio.launcher.backend.analytics.usage.model

import java.util.UUID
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
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put

/**
 * The usage report that UploadUsageReportCoroutine uploads to the launcher's server ("usage-report"): under
 * the anonymous [usageId], made at [timestamp] for the stretch from [startTime] to [endTime], by app
 * version [versionCode] with the device's state [flags]; the feed entries, app launches, notifications,
 * screen activities and survey answers of that stretch. Sent as JSON, each part under its field's name.
 */
class UsageReport(
    @JvmField val usageId: UUID,
    @JvmField val timestamp: Long,
    @JvmField val startTime: Long,
    @JvmField val endTime: Long,
    @JvmField val versionCode: Int,
    @JvmField val flags: Int,
    @JvmField val feed: List<FeedEntry>,
    @JvmField val launches: List<Launch>,
    @JvmField val notifications: List<Notification>,
    @JvmField val activities: List<Activity>,
    @JvmField val surveyResults: List<SurveyResult>,
) {
    /** An item of the user's feed (favorites, home widgets, ...): its kind, place and the app it shows. */
    class FeedEntry(
        @JvmField val itemType: Int,
        @JvmField val id: Int,
        @JvmField val type: Int,
        @JvmField val flags: Int,
        @JvmField val packageName: String,
        @JvmField val title: String?,
    )

    /** One launch of an item: when (with the time zone's offset), for how long, and of which app. */
    class Launch(
        @JvmField val packageName: String,
        @JvmField val title: String?,
        @JvmField val itemType: Int,
        @JvmField val date: Long,
        @JvmField val timeZoneOffset: Int,
        @JvmField val duration: Int,
        @JvmField val flags: Int,
    )

    /** One notification the listener saw: its app, when it was posted and removed, and how it was treated. */
    class Notification(
        @JvmField val packageName: String,
        @JvmField val postTime: Long,
        @JvmField val removedTime: Long,
        @JvmField val timeZoneOffset: Int,
        @JvmField val importance: Int,
        @JvmField val category: String?,
        @JvmField val sentiment: Int?,
        @JvmField val removedReason: Int,
        @JvmField val flags: Int,
    )

    /** One stretch of screen activity of a [type] (screen on, ...): its start and duration. */
    class Activity(
        @JvmField val type: Int,
        @JvmField val timeZoneOffset: Int,
        @JvmField val flags: Int,
        @JvmField val startTime: Long,
        @JvmField val duration: Long,
    )

    /** One answer to a survey question. */
    class SurveyResult(
        @JvmField val questionType: Int,
        @JvmField val questionReference: String,
        @JvmField val answer: Int,
        @JvmField val timestamp: Long,
        @JvmField val timeZoneOffset: Int,
        @JvmField val flags: Int,
    )

    companion object {
        fun serializer(): KSerializer<UsageReport> = UsageReportSerializer
    }
}

/** Writes and reads a [UsageReport] as the JSON described there (JSON formats only). */
object UsageReportSerializer : KSerializer<UsageReport> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("dralalio.launcher.backend.analytics.usage.model.UsageReport")

    override fun serialize(encoder: Encoder, value: UsageReport) {
        val output = encoder as? JsonEncoder ?: throw SerializationException("UsageReport is written as JSON only")
        output.encodeJsonElement(buildJsonObject {
            put("usageId", value.usageId.toString())
            put("timestamp", value.timestamp)
            put("startTime", value.startTime)
            put("endTime", value.endTime)
            put("versionCode", value.versionCode)
            put("flags", value.flags)
            put("feed", JsonArray(value.feed.map { e ->
                buildJsonObject {
                    put("itemType", e.itemType); put("id", e.id); put("type", e.type); put("flags", e.flags)
                    put("packageName", e.packageName); put("title", e.title)
                }
            }))
            put("launches", JsonArray(value.launches.map { l ->
                buildJsonObject {
                    put("packageName", l.packageName); put("title", l.title); put("itemType", l.itemType)
                    put("date", l.date); put("timeZoneOffset", l.timeZoneOffset); put("duration", l.duration)
                    put("flags", l.flags)
                }
            }))
            put("notifications", JsonArray(value.notifications.map { n ->
                buildJsonObject {
                    put("packageName", n.packageName); put("postTime", n.postTime); put("removedTime", n.removedTime)
                    put("timeZoneOffset", n.timeZoneOffset); put("importance", n.importance)
                    put("category", n.category); put("sentiment", n.sentiment)
                    put("removedReason", n.removedReason); put("flags", n.flags)
                }
            }))
            put("activities", JsonArray(value.activities.map { a ->
                buildJsonObject {
                    put("type", a.type); put("timeZoneOffset", a.timeZoneOffset); put("flags", a.flags)
                    put("startTime", a.startTime); put("duration", a.duration)
                }
            }))
            put("surveyResults", JsonArray(value.surveyResults.map { s ->
                buildJsonObject {
                    put("questionType", s.questionType); put("questionReference", s.questionReference)
                    put("answer", s.answer); put("timestamp", s.timestamp)
                    put("timeZoneOffset", s.timeZoneOffset); put("flags", s.flags)
                }
            }))
        })
    }

    override fun deserialize(decoder: Decoder): UsageReport {
        val input = decoder as? JsonDecoder ?: throw SerializationException("UsageReport is read from JSON only")
        val root = input.decodeJsonElement().jsonObject
        return UsageReport(
            UUID.fromString(root.field("usageId").jsonPrimitive.content),
            root.field("timestamp").jsonPrimitive.long,
            root.field("startTime").jsonPrimitive.long,
            root.field("endTime").jsonPrimitive.long,
            root.field("versionCode").jsonPrimitive.int,
            root.field("flags").jsonPrimitive.int,
            root.list("feed").map { val o = it.jsonObject
                UsageReport.FeedEntry(o.int("itemType"), o.int("id"), o.int("type"), o.int("flags"), o.text("packageName")!!, o.text("title"))
            },
            root.list("launches").map { val o = it.jsonObject
                UsageReport.Launch(o.text("packageName")!!, o.text("title"), o.int("itemType"), o.long("date"), o.int("timeZoneOffset"), o.int("duration"), o.int("flags"))
            },
            root.list("notifications").map { val o = it.jsonObject
                UsageReport.Notification(o.text("packageName")!!, o.long("postTime"), o.long("removedTime"), o.int("timeZoneOffset"), o.int("importance"), o.text("category"), (o["sentiment"] as? JsonPrimitive)?.intOrNull, o.int("removedReason"), o.int("flags"))
            },
            root.list("activities").map { val o = it.jsonObject
                UsageReport.Activity(o.int("type"), o.int("timeZoneOffset"), o.int("flags"), o.long("startTime"), o.long("duration"))
            },
            root.list("surveyResults").map { val o = it.jsonObject
                UsageReport.SurveyResult(o.int("questionType"), o.text("questionReference")!!, o.int("answer"), o.long("timestamp"), o.int("timeZoneOffset"), o.int("flags"))
            },
        )
    }

    private fun JsonObject.field(name: String): JsonElement =
        this[name] ?: throw SerializationException("UsageReport: no field $name")

    private fun JsonObject.list(name: String): List<JsonElement> = field(name).jsonArray

    private fun JsonObject.int(name: String): Int = field(name).jsonPrimitive.int

    private fun JsonObject.long(name: String): Long = field(name).jsonPrimitive.long

    private fun JsonObject.text(name: String): String? {
        val element = this[name]
        return if (element == null || element is JsonNull) null else element.jsonPrimitive.content
    }
}
