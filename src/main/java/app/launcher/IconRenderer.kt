/*
 * Builds a masked icon drawable. It loads a tint holder from the configured source, loads the icon
 * through the themed context and tints it with the holder's alpha. A square noise bitmap, kept
 * between calls, is combined with the random source and the holder's colors into a mask spec. The
 * limiter draws that spec, and the result wraps the drawn mask together with the icon.
 */
package app.launcher

import android.content.Context
import android.graphics.Bitmap
import android.view.ContextThemeWrapper
import java.util.Random
import launcher.MaskDrawable

class IconRenderer(
    context: Context,
    initialConfig: StyleSpec
) : IconSource {

    val themedContext: ContextThemeWrapper = initialConfig.style.themed(context)

    val source = initialConfig.tint

    // Noise texture shared by all icons; rebuilt only when a larger one is needed
    var cachedBlurBuffer: Bitmap? = null

    val limiter = IconQueue(2)

    override suspend fun generate(
        wrappers: Int,
        proxies: SuspendFunction1?,
        themes: Int,
        rand: Random
    ): Any? {
        val rds = source.load(proxies) as TintHolder
        val actualThemes = rds.color
        val revealBounds = rds.backgroundColor

        // Load & tint the icon (uses the themed context)
        val rawIcon = DrawableUtils.loadDrawable(themedContext, wrappers)

        var noise = cachedBlurBuffer
        // For themes = 100 the new size is (100 * 3 * 1.5f).toInt() = 450, so later calls with
        // themes up to 450 reuse this bitmap.
        if (noise == null || noise.width < themes) {
            val size = (themes * 3 * 1.5f).toInt()
            val step = 1.0 / size
            val generator = NoiseGenerator(60.0 * step, 1L, 3.9000000000000004 * step)
            noise = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val range = 0 until size
            val pixels = IntArray(size * size)
            var index = 0
            for (x in range) {
                for (y in range) {
                    pixels[index++] = generator(x, y)
                }
            }
            noise.setPixels(pixels, 0, size, 0, 0, size, size)
            cachedBlurBuffer = noise
        }

        BitmapUtils.tint(rawIcon, rds.alpha)

        val maskSpec = MaskSpec(rand, noise, revealBounds, actualThemes)

        val maskedDrawable = limiter.draw(themes, maskSpec)

        val iconSource = IconSource2(rawIcon, 0.62f)

        return MaskDrawable(maskedDrawable, iconSource, false, 8)
    }

    companion object
}
