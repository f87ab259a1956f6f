@file:JvmName("OverlayKit")
package app.launcher

import androidx.dynamicanimation.animation.DynamicAnimation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/*
 * What the purchase screen's bottom overlay (PurchaseHighlightOverlay: the price row and the error banner, through
 * BaseCardView) is built from: the spring of its button's highlight, the property it springs and its scope's end.
 */

/** The settings of a spring (where it rests, its damping and stiffness): the overlay's name for them. */
typealias SpringConfig = ShadowAnimationValue

/** The view properties the overlay springs. */
object ViewProperties {
    /**
     * The view's height above its parent: its z (elevation plus translation); springing it to an elevation raises
     * the view to it (the purchase button's highlight).
     */
    @JvmField
    val ELEVATION: DynamicAnimation.ViewProperty = DynamicAnimation.Z
}

/** Ends a scope's work (kotlinx.coroutines' cancel, as the overlay calls it). */
object CoroutineScopes {
    @JvmStatic
    fun cancel(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)
}

/** Suspends until the spring comes to rest (the overlay's slide out before it is taken off). */
suspend fun ElevationAnimator.waitForCompletion() = await()
