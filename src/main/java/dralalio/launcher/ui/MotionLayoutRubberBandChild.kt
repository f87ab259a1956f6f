package dralalio.launcher.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.FrameLayout

/**
 * The bar above a rubber-band list (the purchase screen's toolbar): it moves with the list's content while
 * the list is pulled past its end, so that the two stretch as one ([setRubberBandLayout]).
 */
class MotionLayoutRubberBandChild @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var rubberBandLayout: RubberBandLayout? = null

    private val follow = ViewTreeObserver.OnPreDrawListener {
        val content = rubberBandLayout?.getChildAt(0)
        if (content != null) {
            translationX = content.translationX
            translationY = content.translationY
        }
        true
    }

    /** Follows [layout]'s stretch from now on. */
    fun setRubberBandLayout(layout: RubberBandLayout) {
        rubberBandLayout?.viewTreeObserver?.removeOnPreDrawListener(follow)
        rubberBandLayout = layout
        layout.viewTreeObserver.addOnPreDrawListener(follow)
    }
}
