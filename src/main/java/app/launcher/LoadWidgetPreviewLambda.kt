/*
 * Produces a widget's preview drawable inside a coroutine. Unless refresh is set, it first reads
 * bytes from the profile controller's cache, keyed by the widget's package, and decodes them into
 * a bitmap. On a miss, or when refresh is set, it loads the bitmap on the Default dispatcher
 * through LoadBitmapLambda. A bitmap loaded that way is saved back only when refresh is false. The
 * result is null when neither path yields a bitmap.
 */
package app.launcher

import android.database.SQLException
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoadWidgetPreviewLambda(private val widget: WidgetEntry, private val pageCache: ProfileController, private val refresh: Boolean) :
    suspend (CoroutineScope) -> BitmapDrawableWrapper? {
    override suspend fun invoke(coroutineScope: CoroutineScope): BitmapDrawableWrapper? {
        var bitmap: BitmapDrawableWrapper? = null
        // Unless a refresh is requested, a cached preview is used first
        if (!refresh) {
            try {
                var data: ByteArray? = null

                data = pageCache.cache.loadBytes(widget.instance.widgetPackage)

                // Null or empty bytes skip decoding, and decodeByteArray gives null for
                // undecodable data, so any of these leaves bitmap null and falls through to the
                // loader below.
                bitmap = data?.takeIf { it.isNotEmpty() }?.let {
                    with<ByteArray, Bitmap?>(it) {
                        try {
                            BitmapFactory.decodeByteArray(
                                this,
                                0,
                                size,
                                null
                            )
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                    }
                }?.let {
                    BitmapDrawableWrapper(
                        it
                    )
                }

            } catch (e: SQLException) {
                // A database failure while reading is logged and handled like a cache miss.
                ErrorLogger.log(e)
            }
            if (bitmap != null)
                return bitmap
        }
        bitmap = withContext<BitmapDrawableWrapper?>(Dispatchers.Default) {
            // The refresh flag is passed on to the loader.
            LoadBitmapLambda(widget, pageCache, null, refresh).invoke()
        }

        // A freshly loaded preview is stored in the background
        if (bitmap != null && !refresh) {
            // The save is launched in the caller's scope and not awaited, so the bitmap is
            // returned without waiting for it.
            coroutineScope.launch {
                BitmapSaveCoroutine(bitmap, pageCache, widget).invoke()
            }
        }

        return bitmap
    }
}
