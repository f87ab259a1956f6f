package app.launcher

import android.os.VibrationEffect

/** The haptic composition played when a notification popup opens: one light click. */
object PopupRevealEffect : (CompositionBuilder) -> Unit {
    override fun invoke(builder: CompositionBuilder) {
        builder.addEffect(0.7f, VibrationEffect.Composition.PRIMITIVE_CLICK, 0)
    }
}
