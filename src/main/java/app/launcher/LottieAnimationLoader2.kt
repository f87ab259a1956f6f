/*
 * Works as a suspend function that can first wait 600 ms, then finds the animation view inside the
 * given view. It can cancel that view's current animation, runs the caller's configure block
 * before loading the raw resource, and then plays it.
 */
package app.launcher

import android.view.View
import androidx.annotation.RawRes
import dralalio.launcher.R
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Optionally waits, then loads [animation] into the view's animation view and plays it.
 */
class LottieAnimationLoader2(
    private val shouldDelay: Boolean,
    private val view: View,
    private val resetBeforePlay: Boolean,
    private val configure: LottieAnimationView.() -> Unit,
    @RawRes private val animation: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (shouldDelay) {
            delay(600L)
        }
        // The double-bang throws if the view has no child with that id.
        val animationView = view.findViewById<LottieAnimationView>(R.id.animation_view)!!
        if (resetBeforePlay) {
            animationView.cancelAnimation()
        }
        animationView.configure()
        animationView.setAnimation(animation)
        animationView.playAnimation()
    }
}
