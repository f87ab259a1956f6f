package app.launcher

import android.content.Context

suspend fun loadShortcutIcon(
    item: AppIconItem,
    useClone: Boolean,
    context: Context
): BitmapDrawableWrapper {
    val drawable = item.iconPackManager.getIconPack()?.applyFilter(item, { loadIconDrawable(item, context) }, item.component.iconSize(), useClone)
    val iconCache = item.component.iconCache()
    if (drawable != null) {
        return iconCache.createBitmapInfo(drawable, item.context.serial, false)
    }
    // No icon pack result: use the default icon and the item's own setting
    val fallback = loadIconDrawable(item, context)
    return iconCache.createBitmapInfo(fallback, item.context.serial, item.iconSettings.enabled)
}
