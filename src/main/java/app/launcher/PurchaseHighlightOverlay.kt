package app.launcher

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity

/**
 * Inflates the given layout into the host container and keeps it hidden until its first layout
 * pass, then slides it up from below the container; the constructor throws ClassCastException
 * unless the activity is both an ActivityHost and a PurchaseProActivity.
 */
abstract class PurchaseHighlightOverlay(
    private val activity: ViewContext,
    private val layoutScope: OverlayScope,
    layoutRes: Int,
) : ViewTreeObserver.OnGlobalLayoutListener, OverlayStateListener {

    private val hostContext: ActivityHost = activity as ActivityHost
    private val hostActivity: ActivityHost = hostContext
    protected val viewModel = (activity as PurchaseProActivity).viewModel
    private val contentContainer = hostActivity.prepareContainer()
    @JvmField protected val overlayView: ViewGroup =
        hostActivity.layoutInflater.inflate(layoutRes, contentContainer, false) as ViewGroup
    private val overlayScope = CalendarLauncher.createOverlayScope(CalendarLauncher.lifecycleScope(hostActivity))
    private val revealAnimator = ElevationAnimator(overlayView, ElevationAnimator.DEFAULT_INTERPOLATOR).apply {
        animateTo(150f)
    }

    private var elevationAnimator: ElevationAnimator? = null
    private var buttonText: TextView? = null

    open val overlayText: TextView? get() = null

    init {
        contentContainer.addView(overlayView)
        // Stays invisible until onGlobalLayout has moved it below the container, so it never
        // flashes in its final position.
        overlayView.visibility = View.INVISIBLE
        overlayView.viewTreeObserver.addOnGlobalLayoutListener(this)
        ViewInflater.applyInsets(overlayView, ViewAnimations.INTERPOLATOR)
    }

    /**
     * Called from the coroutine launched in onGlobalLayout, after the slide-up has started.
     */
    protected abstract fun onOverlayHeightKnown()

    final override fun onOverlayShown() {}

    final override fun onOverlayHidden() {}

    final override fun onOverlayReset() {}

    final override fun onOverlayStateChanged(state: PricingConstants) {}

    final override fun onGlobalLayout() {
        // Unregisters itself at once, so the reveal runs only on the first layout pass.
        overlayView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        ContextBuilders.launch(overlayScope) {
            // Places the overlay just below the container: with a container 1920 px tall it starts
            // at translationY 1920 and animates to 0.
            overlayView.translationY = contentContainer.height.toFloat()
            overlayView.visibility = View.VISIBLE
            revealAnimator.animateToFinalPosition(0f)
            onOverlayHeightKnown()
        }
        // Read outside the launched block, so the presenter gets the measured height right after
        // layout.
        val h = overlayView.height
        (activity as PurchaseProActivity).presenter?.onThemeChanged(h)
    }

    // Slides the overlay down out of the container and removes it once the animation has ended.
    open suspend fun enter() {
        // Runs first, so a reveal block still pending in the overlay scope does not restart the
        // slide-up.
        CoroutineScopes.cancel(overlayScope, null)
        val height = contentContainer.height.toFloat()
        val animator = revealAnimator
        animator.animateToFinalPosition(height)
        elevationAnimator?.cancel()
        elevationAnimator = null
        // The view is removed only after the slide finishes, so it stays visible while moving.
        animator.waitForCompletion()
        contentContainer.removeView(overlayView)
    }

    protected fun applyHighlight(overlay: TextView) {
        val animator = ElevationAnimator(overlay, ViewProperties.ELEVATION, 0)
        val spring = SpringConfig(0f)
        spring.setStiffness(5f)
        spring.setDampingRatio(0f)
        animator.spring = spring
        val context = hostContext
        // Starting velocity scales with screen density: at density 3 it is 15.
        animator.velocity = context.resources.displayMetrics.density * 5f
        animator.animateToFinalPosition(context.resources.getDimension(R.dimen.elevation_purchase_button_highlighted))
        // Kept so enter can cancel the highlight before the overlay is removed.
        elevationAnimator = animator
    }

    companion object
}
