package dralalio.launcher.ui

import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import kotlin.math.abs
import kotlin.math.sign

/**
 * A frame that gives its content a rubber-band overscroll: when the list inside is pulled past its
 * end, the content follows the finger with growing resistance ([pull]); on release it springs back
 * ([release]); a fling that hits the end gives a short bounce ([absorb]). The edge effects of the list
 * (RubberBandEdgeFactory) drive it, each with its direction (+1 for the start edge, -1 for the end).
 * Horizontal lists move along x, others along y.
 */
open class RubberBandLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The launcher's haptics (HapticManager, from the app's container): RubberBandAnimator ticks through it. */
    val haptics: app.launcher.HapticManager by lazy {
        app.launcher.KoinContainer.get().rootScope.get(
            null, app.launcher.ClassKeys.of(app.launcher.HapticManager::class.java), null
        ) as app.launcher.HapticManager
    }

    /** How far the content may be pulled, as a fraction of the layout's size. */
    var maxStretchFraction: Float = 0.15f

    /** Whether the content moves along x (a horizontal list) rather than along y. */
    var horizontal: Boolean = true

    /** The distance pulled so far, before resistance, in pixels (signed by direction). */
    private var rawPull: Float = 0f

    /** The content's current offset in pixels. */
    var stretch: Float = 0f
        private set

    private val size: Float
        get() = (if (horizontal) width else height).toFloat().coerceAtLeast(1f)

    /**
     * The list was pulled further by [deltaDistance] (a fraction of the layout's size, as EdgeEffect.onPull
     * gets it) at the edge of [direction].
     */
    fun pull(deltaDistance: Float, direction: Float) {
        animate().cancel()
        rawPull += deltaDistance * size * direction
        val max = size * maxStretchFraction
        // Resistance grows with the distance: the offset tends to max and never passes it.
        val pulled = abs(rawPull)
        val offset = max * (1f - 1f / (pulled / max + 1f))
        applyStretch(offset * rawPull.sign)
    }

    /** The finger was lifted: the content springs back to its place. */
    fun release() {
        rawPull = 0f
        if (stretch == 0f) return
        animateStretchTo(0f, 250L)
    }

    /** A fling of [velocity] pixels a second hit the edge of [direction]: a short bounce. */
    fun absorb(velocity: Int, direction: Float) {
        val max = size * maxStretchFraction
        val bounce = (abs(velocity) / 40f).coerceAtMost(max / 2f) * direction
        animate().cancel()
        rawPull = 0f
        applyStretch(0f)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val animator = child.animate().setDuration(120L).setInterpolator(DecelerateInterpolator())
            if (horizontal) animator.translationX(bounce) else animator.translationY(bounce)
            animator.withEndAction {
                val back = child.animate().setDuration(200L).setInterpolator(DecelerateInterpolator())
                if (horizontal) back.translationX(0f) else back.translationY(0f)
                back.start()
            }.start()
        }
    }

    /** Whether the content is pulled out of its place now. */
    val isStretched: Boolean
        get() = stretch != 0f

    private fun animateStretchTo(target: Float, duration: Long) {
        stretch = target
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val animator = child.animate().setDuration(duration).setInterpolator(DecelerateInterpolator())
            if (horizontal) animator.translationX(target) else animator.translationY(target)
            animator.start()
        }
    }

    private fun applyStretch(offset: Float) {
        stretch = offset
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.animate().cancel()
            if (horizontal) child.translationX = offset else child.translationY = offset
        }
    }
}
