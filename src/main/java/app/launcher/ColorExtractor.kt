package app.launcher

import android.graphics.Bitmap
import android.graphics.Color

/**
 * Finds the colour that most of an icon is painted in (the colour cache of IconResolver keeps it per
 * icon): opaque pixels are grouped by colour at 4 bits a channel, and the average of the largest group
 * is the dominant colour. A bitmap with no opaque pixel has none (null).
 */
object ColorExtractor {
    @JvmStatic
    fun findDominantColor(bitmap: Bitmap): Int? {
        val width = bitmap.width
        val height = bitmap.height
        if (width <= 0 || height <= 0) return null
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val counts = IntArray(4096)
        val reds = LongArray(4096)
        val greens = LongArray(4096)
        val blues = LongArray(4096)
        for (pixel in pixels) {
            if (Color.alpha(pixel) < 128) continue
            val r = Color.red(pixel)
            val g = Color.green(pixel)
            val b = Color.blue(pixel)
            val bucket = ((r shr 4) shl 8) or ((g shr 4) shl 4) or (b shr 4)
            counts[bucket]++
            reds[bucket] += r.toLong()
            greens[bucket] += g.toLong()
            blues[bucket] += b.toLong()
        }
        var best = -1
        for (i in counts.indices) {
            if (counts[i] > 0 && (best < 0 || counts[i] > counts[best])) best = i
        }
        if (best < 0) return null
        val n = counts[best]
        return Color.rgb((reds[best] / n).toInt(), (greens[best] / n).toInt(), (blues[best] / n).toInt())
    }
}
