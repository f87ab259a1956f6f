package app.launcher

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/** The content types of the bodies the launcher sends its server. */
object MediaTypes {
    @JvmField
    val JSON: MediaType = "application/json; charset=utf-8".toMediaType()
}
