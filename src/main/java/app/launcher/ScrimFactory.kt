package app.launcher

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity

/**
 * The scrims laid over one edge of the screen (the alphabet onboarding's, over the sides the alphabet can
 * take): [color] at that edge, fading out towards the middle.
 */
object ScrimFactory {

    /** A scrim in [color], dark at the [gravity] edge (Gravity.START/LEFT or END/RIGHT, TOP or BOTTOM). */
    @JvmStatic
    fun create(color: Int, gravity: Int): Drawable {
        val orientation = when (Gravity.getAbsoluteGravity(gravity, 0)) {
            Gravity.LEFT -> GradientDrawable.Orientation.LEFT_RIGHT
            Gravity.RIGHT -> GradientDrawable.Orientation.RIGHT_LEFT
            Gravity.TOP -> GradientDrawable.Orientation.TOP_BOTTOM
            Gravity.BOTTOM -> GradientDrawable.Orientation.BOTTOM_TOP
            else -> throw IllegalArgumentException("No scrim edge for gravity $gravity")
        }
        val transparent = color and 0x00FFFFFF
        return GradientDrawable(orientation, intArrayOf(color, Color.argb(Color.alpha(color) / 2, Color.red(color), Color.green(color), Color.blue(color)), transparent))
    }
}
