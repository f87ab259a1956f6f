package app.launcher

import okhttp3.CacheControl
import okhttp3.Headers.Companion.headersOf
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * The lazily worked-out parts of a cached response's headers: [id] 0 reads its cache control
 * (max-age, no-store, ...), 1 its content type.
 */
internal class CacheEntryInitializer(private val entry: CacheEntry3, private val id: Int) : () -> Any? {
    override fun invoke(): Any? {
        val headers = entry.responseHeaders
        return when (id) {
            0 -> CacheControl.parse(headersOf(*headers.pairs))
            else -> headers.getValueFor("Content-Type")?.toMediaTypeOrNull()
        }
    }
}
