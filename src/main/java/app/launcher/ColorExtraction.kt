package app.launcher

import android.graphics.Bitmap
import android.graphics.Color

/**
 * How the dominant colour of an icon is found: the bitmap is sampled on a grid of about [samples] x
 * [samples] pixels; pixels more transparent than [minAlpha] and nearly grey ones (saturation below
 * [minSaturation]) don't count.
 */
class ColorExtractionDefaults(
    @JvmField val samples: Int,
    @JvmField val minAlpha: Int,
    @JvmField val minSaturation: Float,
)

/** The sampling the launcher uses for icon colours. */
@JvmField
val colorExtractionDefaults = ColorExtractionDefaults(20, 128, 0.2f)

/**
 * The dominant colour of [bitmap]: the pixels are binned by hue (one bin a degree), each weighted by its
 * saturation and value; the colour is the most weighted pixel of the heaviest hue region (its bin and the
 * two next to it on each side). A bitmap without coloured pixels gives black.
 */
fun findDominantColor(defaults: ColorExtractionDefaults, bitmap: Bitmap): Int {
    val width = bitmap.width
    val height = bitmap.height
    if (width <= 0 || height <= 0) return Color.BLACK
    val step = Math.max(1, Math.sqrt((width * height).toDouble() / (defaults.samples * defaults.samples)).toInt())
    val hueScores = FloatArray(360)
    val hsv = FloatArray(3)
    val pixels = ArrayList<Int>()
    val pixelScores = ArrayList<Float>()
    var y = 0
    while (y < height) {
        var x = 0
        while (x < width) {
            val argb = bitmap.getPixel(x, y)
            x += step
            if (Color.alpha(argb) < defaults.minAlpha) continue
            Color.colorToHSV(argb or (0xFF shl 24), hsv)
            if (hsv[1] < defaults.minSaturation) continue
            val bin = hsv[0].toInt() % 360
            val score = hsv[1] * hsv[2]
            hueScores[bin] += score
            pixels.add(argb or (0xFF shl 24))
            pixelScores.add(score)
        }
        y += step
    }
    if (pixels.isEmpty()) return Color.BLACK

    var bestHue = -1
    var bestRegion = -1f
    for (h in 0 until 360) {
        var region = 0f
        for (d in -2..2) region += hueScores[(h + d + 360) % 360]
        if (region > bestRegion) {
            bestRegion = region
            bestHue = h
        }
    }

    var best = Color.BLACK
    var bestScore = -1f
    for (i in pixels.indices) {
        Color.colorToHSV(pixels[i], hsv)
        val bin = hsv[0].toInt() % 360
        val distance = Math.min(Math.abs(bin - bestHue), 360 - Math.abs(bin - bestHue))
        if (distance <= 2 && pixelScores[i] > bestScore) {
            bestScore = pixelScores[i]
            best = pixels[i]
        }
    }
    return best
}
