package app.launcher

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import java.util.Random

/**
 * The renderer of an Anycons style that has no art of its own (BackgroundPainter falls back to it): every
 * icon is a transparent square of the asked size, so the item shows no generated art.
 */
class EmptyRenderer : IconSource {
    override suspend fun generate(resId: Int, icon: SuspendFunction1?, size: Int, random: Random): GradientDrawable =
        GradientDrawable().apply {
            setColor(Color.TRANSPARENT)
            setSize(size, size)
        }
}
