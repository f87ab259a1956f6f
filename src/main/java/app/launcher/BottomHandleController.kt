package app.launcher

import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The resize dialog's bottom handle (its resize_handle_widget view), which sets the widget stack's
 * height. Its [baseY] is the stack's height, [offsetY] the same as a distance: the handle's centre stands
 * that far below the top handle's, and follows it on a spring ([elevation]) while the top handle is
 * dragged. On release the height snaps to whole virtual cells within the heights every widget of the
 * stack allows ([startHeight] plus [startOffset] to [endOffset]), and the stack's widgets are saved with it.
 */
class BottomHandleController(
    owner: ResizeDialog,
    @JvmField val widgets: List<LauncherSettings>,
    @JvmField val hostViews: List<*>,
    @JvmField val startHeight: Int,
    @JvmField val bounds: SizeRange,
    @JvmField val startOffset: Int,
    @JvmField val endOffset: Int,
) : ResizeHandle(owner, owner.rootView.findViewById(R.id.resize_handle_widget)) {

    /** The view that stands for the widget stack below the top handle: the handle itself. */
    @JvmField
    val widgetView: View = handleView

    /** The spring that moves [widgetView] up and down. */
    @JvmField
    val elevation = ElevationAnimator(widgetView, DynamicAnimation.Y)

    /** How far the widget's centre stands below the top handle's centre: the stack's height. */
    @JvmField
    var offsetY: Float = startHeight.toFloat()

    /** The Y [widgetView] was last sent to (where its spring starts from when a drag begins). */
    @JvmField
    var currentOffset: Float = 0f

    /** The widget store the stack's widgets are saved in (the dialog's host). */
    private val store: Scope2 = run {
        val mask: FilterMask = owner.host
        mask as Scope2
    }

    /** The height of one virtual cell, the step the stack's height snaps to. */
    private val cellHeight: Int = store.getWidgetSize(widgets.first()).cellHeight

    init {
        baseY = startHeight
    }

    /**
     * The stack's height ([baseY]), which the save gives each widget (within its heights): as rows of one pixel,
     * since at the stack's least or most height it need not be whole virtual cells.
     */
    val layout: WidgetLayout
        get() = WidgetLayout(1, WidgetLayout.RowSpan(baseY, baseY))

    override fun clampOffset(step: Int): Int =
        (step * cellHeight).coerceIn(startHeight + startOffset, maxOf(startHeight + startOffset, startHeight + endOffset))

    override fun getStartPadding(): Int = startHeight

    override fun getEndPadding(): Int = startHeight + startOffset

    /** Gives the stack the height [offset] (within its limits) and moves the handle below the top handle. */
    override fun applyOffset(offset: Int, alpha: Float): Int {
        val height = offset.coerceIn(getEndPadding(), maxOf(getEndPadding(), startHeight + endOffset))
        baseY = height
        offsetY = height.toFloat()
        handleView.alpha = alpha
        moveTo(dialog.topHandleController.centerY + height, 0f)
        return height
    }

    /** Springs the handle's centre to [centerY], starting at [velocity] pixels a second. */
    fun moveTo(centerY: Int, velocity: Float) {
        this.centerY = centerY
        val y = centerY - widgetView.height / 2f
        currentOffset = y
        elevation.velocity = velocity
        elevation.moveTo(y)
    }

    /** Let go: the stack takes the nearest height in whole cells, and its widgets are saved with it. */
    override fun fling(centerY: Int, velocity: Float) {
        val wanted = (centerY + velocity * FLING_SECONDS).toInt() - dialog.topHandleController.centerY
        applyOffset(clampOffset(nearestStep(wanted)), 1.0f)
        // The first commit's save: the stack's widgets take the new height ([layout]; WallpaperActionFunction kind 10)
        @Suppress("UNCHECKED_CAST")
        dialog.scope.launch(block = SyncItemsLambda(this, dialog, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun release() {
        elevation.cancel()
        super.release()
    }
}
