/*
 * Returns an icon's dominant color, preferring the value already cached under the key.
 */
package app.launcher

import android.graphics.drawable.Drawable

suspend fun lookupIconCache(cache: IconResolver, key: KeyValue, loader: suspend () -> Drawable?): Int? {
    val cached = cache.colorCache.get(key.cacheKey)
    if (cached != null) return cached
    // On a cache miss, a null drawable yields null, and the computed color is not cached here.
    return loader()?.let { ColorExtractor.findDominantColor(drawableToBitmap(it, 48, 2)) }
}
