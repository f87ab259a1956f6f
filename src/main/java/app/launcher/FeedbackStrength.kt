package app.launcher

import android.os.VibrationEffect

/**
 * A haptic click at a fixed strength, as the coin's flip plays it (FabRotationAnimator): the composition step
 * HapticManager.createRequest hands a [CompositionBuilder].
 */
class FeedbackStrength(private val scale: Float) : (Any?) -> Unit {
    override fun invoke(builder: Any?) {
        (builder as CompositionBuilder).addEffect(scale, VibrationEffect.Composition.PRIMITIVE_CLICK, 0)
    }

    companion object {
        /** The click at full strength. */
        @JvmField
        val FULL = FeedbackStrength(1f)
    }
}
