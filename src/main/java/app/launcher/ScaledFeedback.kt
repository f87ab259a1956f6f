package app.launcher

import android.os.VibrationEffect

/**
 * The haptic feedback of the coin's toss (FabRotationAnimator), scaled by how hard it was flung ([strength],
 * 0..1): [phase] 0 the spin as it leaves the finger, 1 the thud as it lands.
 */
class ScaledFeedback(private val phase: Int, private val strength: Float) : (Any?) -> Unit {
    override fun invoke(builder: Any?) {
        val composition = builder as CompositionBuilder
        if (phase == 0) {
            composition.addEffect(strength, VibrationEffect.Composition.PRIMITIVE_SPIN, 0)
        } else {
            composition.addEffect(strength, VibrationEffect.Composition.PRIMITIVE_THUD, 0)
        }
    }
}
