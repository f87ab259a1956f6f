package app.launcher

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.LruCache

/**
 * How an installed icon pack (ShortcutIconLoader3) shows an item it has no icon for: the item's own icon,
 * drawn once at the pack's icon size [iconSize] and kept by the item's key. One is made per pack loader,
 * on its first such item.
 */
class IconLoadingState(
    @JvmField val resourceProvider: ResourceProvider,
    @JvmField val iconSize: Int,
) {
    private val icons = LruCache<KeyValue, Drawable>(64)

    /** Whether there is no icon size to draw at yet: the loader then hands back no icon. */
    val isLoading: Boolean get() = iconSize <= 0

    /** The item [key]'s own icon [drawable], drawn at [iconSize]. */
    fun resolve(context: Context, drawable: Drawable, key: KeyValue): Drawable {
        icons.get(key)?.let { return it }
        val bitmap = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val bounds = drawable.copyBounds()
        drawable.setBounds(0, 0, iconSize, iconSize)
        drawable.draw(canvas)
        drawable.bounds = bounds
        val icon = BitmapDrawable(context.resources, bitmap)
        icons.put(key, icon)
        return icon
    }
}
