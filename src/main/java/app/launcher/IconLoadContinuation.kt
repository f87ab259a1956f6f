/*
 * Hands the icon request to the network cache when connected and MathUtils.isEmpty reports the
 * file cache as not empty, otherwise to the disk cache.
 */
package app.launcher

import android.graphics.drawable.Drawable

suspend fun loadIcon(isConnected: Boolean, settings: IconResolver, errorIcon: Int, color: IconOptions, colorPresentation: Int, type: KeyValue): Drawable {
    return if (isConnected && !MathUtils.isEmpty(settings.fileCache)) {
        settings.networkCache.generate(errorIcon, color, colorPresentation, type)
    } else {
        settings.diskCache.generate(errorIcon, color, colorPresentation, type)
    }
}
