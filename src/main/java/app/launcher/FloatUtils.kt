package app.launcher

import kotlin.math.roundToInt

/** Number formatting for values shown in the UI. */
object FloatUtils {
    /** [percent] (0..100) as whole-number text, without the sign: 57.4 -> "57". */
    @JvmStatic
    fun formatPercent(percent: Double): String = percent.roundToInt().toString()
}
