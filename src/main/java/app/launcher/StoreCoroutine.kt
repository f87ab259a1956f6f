package app.launcher

import android.database.SQLException
import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream

/**
 * Keeps the icon LoadBitmapCoroutine loaded for a shortcut in the shortcut's row (CustomIconDao.storeIcon),
 * where LoadBitmapCoroutine reads it back next time: the badged icon when [badged], else the one
 * without the badge.
 */
class StoreCoroutine(
    private val icon: BitmapDrawableWrapper,
    private val request: ActivityIconTarget,
    private val badged: Boolean,
    private val cache: BadgedIconLoader,
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            val out = ByteArrayOutputStream()
            if (!icon.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) return@withContext
            try {
                cache.iconCache.storeIcon(request.info.id, out.toByteArray(), badged)
            } catch (e: SQLException) {
                ErrorLogger.logError(e)
            }
        }
    }
}
