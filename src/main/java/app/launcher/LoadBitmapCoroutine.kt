/*
 * Loads an activity icon, first from cached bytes unless skipCache, decoding them into a
 * BitmapDrawableWrapper, or else through ShortcutIconLoader2 on the IO dispatcher. A newly loaded
 * icon is written back by StoreCoroutine, launched in the caller's scope, so run returns before
 * storing finishes.
 */
package app.launcher

import android.database.SQLException
import android.graphics.BitmapFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoadBitmapCoroutine(private val request: ActivityIconTarget, private val cache: BadgedIconLoader, private val skipCache: Boolean, private val allowDisk: Boolean) {
    suspend fun run(scope: CoroutineScope): BitmapDrawableWrapper? {
        if (!skipCache) {
            val key = request.info.id
            var bytes: ByteArray? = null
            try {
                val dao = cache.iconCache
                // allowDisk selects getIcon over getIconNotBadged; a SQLException is logged and
                // leaves bytes null, so loading falls through.
                bytes = if (allowDisk) dao.getIcon(key) else dao.getIconNotBadged(key)
            } catch (e: SQLException) {
                ErrorLogger.logError(e)
            }
            // Bytes that don't decode, giving a null bitmap or IllegalArgumentException, count as
            // a cache miss.
            if (bytes != null && bytes.isNotEmpty()) {
                var wrapper: BitmapDrawableWrapper? = null
                try {
                    val b = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, null)
                    if (b != null) wrapper = BitmapDrawableWrapper(b)
                } catch (e: IllegalArgumentException) {
                    wrapper = null
                }
                if (wrapper != null) return wrapper
            }
        }

        val value = withContext(Dispatchers.IO) {
            ShortcutIconLoader2(request, cache, allowDisk, skipCache).run()
        }
        // Skipped when skipCache is set.
        if (value != null && !skipCache) {
            // Hands the loaded icon to StoreCoroutine without waiting for it.
            scope.launch {
                StoreCoroutine(value, request, allowDisk, cache).run()
            }
        }
        return value
    }
}
