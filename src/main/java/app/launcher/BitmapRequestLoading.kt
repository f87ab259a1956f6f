package app.launcher

import android.content.Context
import androidx.core.graphics.drawable.toBitmap
import kotlin.coroutines.Continuation

// The parts of the icon services that LoadBitmapLambda reads under its own names.

/** The icon loader (IconLoader3) of the icon settings. */
val AppComponent.cache: CacheMarker get() = config

/** The icon pack in use, or null for none. */
val SettingsCallback.config: IconFilter? get() = getIconPack()

/** The custom-icon history row [id], or null where there is none. */
fun Updater.getById(id: Long): CustomIconRecord? = findRecord(id)

/**
 * Renders the picture [loader] gives at its own size, for a [BitmapRequest] (LoadBitmapLambda): the custom icon
 * of [record] (IconLoader3.loadItemIcon) and the icon pack [filter] act on list items, which a request stands for
 * none of, and a widget's preview is neither reshaped nor badged. Returns the bitmap without suspending.
 */
@Suppress("UNUSED_PARAMETER")
fun IconLoader3.loadBadgedIcon(
    context: Context,
    loader: ErrorAction,
    filter: IconFilter?,
    record: DispatchTarget?,
    reshape: Boolean,
    cached: Boolean,
    continuation: Continuation<Any?>,
): Any? {
    val drawable = loader()
    return drawable.toBitmap(drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1))
}

/** The preview bytes kept under [key] (WidgetPreviewBytes), or null. */
fun IconCache.loadBytes(key: String): ByteArray? = WidgetPreviewBytes.get(key)
