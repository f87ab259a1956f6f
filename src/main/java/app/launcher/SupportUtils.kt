package app.launcher

import android.database.Cursor
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import okhttp3.MediaType
import okhttp3.RequestBody.Companion.toRequestBody

/** What the custom icon upload (CustomIconSync) reads rows and builds its server call with. */
object SupportUtils {
    /** The index of [name] among [cursor]'s columns; an IllegalArgumentException where it has none. */
    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int = cursor.getColumnIndexOrThrow(name)

    /** Sets [builder]'s scheme, host and port to the launcher's server (CalendarLauncher.applyServerDefaults). */
    @JvmStatic
    fun applyServer(builder: SyncableClassifier.Builder, defaults: Boolean) {
        CalendarLauncher.applyServerDefaults(builder.url, defaults)
    }

    /** Makes [builder]'s call in the name of [credentials]' account: its session token as the bearer. */
    @JvmStatic
    fun addCredentials(builder: RequestBuilder, credentials: Credentials) {
        credentials.token?.let { builder.header("Authorization", "Bearer $it") }
    }
}

/** The flag under [key] (RemoteConfig.getValue), or null when the server set none. */
fun RemoteConfig.get(key: String): Boolean? = getValue(key)

/** [value] written as JSON by [serializer]. */
fun <T> Json.encode(serializer: SerializationStrategy<T>, value: T): String = encodeToString(serializer, value)

/** This text as a request body of [type]. */
fun String.toRequest(type: MediaType): okhttp3.RequestBody = toRequestBody(type)
