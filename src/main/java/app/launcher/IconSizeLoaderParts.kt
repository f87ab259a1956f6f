package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import kotlinx.coroutines.CoroutineScope

/* What IconSizeLoader's loaders read: the scope they run in and the icons they load at a size. */

/** The coroutine scope an icon loader of IconSizeLoader runs in. */
typealias IconLoadScope = CoroutineScope

/**
 * The default app icon of this icon loader (IconLoader3), shaped as the launcher draws icons, shown at [size] pixels
 * within a tile of the loader's icon size.
 */
fun CacheMarker.loadIcon(size: Int): IconSource2 {
    val loader = this as IconLoader3
    val icon = loader.createBitmapInfo(loader.packageManager.defaultActivityIcon, null, true)
    val scale = if (loader.iconSize > 0) (size.toFloat() / loader.iconSize).coerceIn(0f, 1f) else 1f
    return IconSource2(icon, scale)
}

/** The launcher's own app icon, bounded to [size] pixels. */
fun Context.loadCachedDrawable(size: Int): Drawable =
    applicationInfo.loadIcon(packageManager).apply { setBounds(0, 0, size, size) }
