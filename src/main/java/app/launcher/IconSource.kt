package app.launcher

import java.util.Random

/**
 * An Anycons renderer: draws the icon art [resId] (an R.drawable.ic_ip_* glyph) in its pack's style, at
 * [size] pixels, with the strokes that vary from icon to icon drawn from [random] (BackgroundPainter seeds
 * it from the item, so one item always gets the same art). [icon] is the suspending loader of the item's
 * own icon that BackgroundPainter hands on; a renderer passes it to its colour source
 * ([TintSource.load]), which may derive the colours from it. The result is the drawable, or an
 * [IconResult] holding it.
 */
interface IconSource {
    suspend fun generate(resId: Int, icon: SuspendFunction1?, size: Int, random: Random): Any?
}
