package app.launcher

import android.view.View
import kotlin.math.roundToInt

/**
 * The layout of a widget stack: the widgets of one stack share one height, which may lie only where every
 * widget's height range meets ([spec] bounds, in pixels), the height they have now ([handleY], where the
 * resize dialog's bottom handle sits below the stack's top), and the same in virtual cells: the span the
 * popup's slider moves over ([limits], [currentSpan]) and the rows a widget added to the stack is to take
 * ([targetRows]). The resize dialog, the popup's resize slider and the widget creator read it.
 */
class WidgetResizeState(
    @JvmField val cellHeight: Int,
    @JvmField val spec: Spec,
    @JvmField val handleY: Int,
) {
    /** The heights the stack may take ([bounds]) and how far the handle may move up and down from [handleY]. */
    class Spec(@JvmField val bounds: SizeRange, @JvmField val range: HandleRange)

    /** The handle's reach: [startOffset] pixels up (zero or less), [endOffset] pixels down. */
    class HandleRange(@JvmField val startOffset: Int, @JvmField val endOffset: Int)

    /** The stack's height in cells, from [min] to [max]. */
    class Span(@JvmField val min: Float, @JvmField val max: Float)

    /** The spans the stack may take: its [columns] of cells, as the popup's slider counts them. */
    class Limits(@JvmField val columns: Span)

    val limits: Limits
        get() = Limits(Span(spec.bounds.min.toFloat() / cellHeight, spec.bounds.max.toFloat() / cellHeight))

    /** The stack's height now, in cells. */
    val currentSpan: Float
        get() = handleY.toFloat() / cellHeight

    /** The whole rows the stack takes now. */
    val targetRows: Int
        get() = maxOf(1, currentSpan.roundToInt())

    companion object {
        /**
         * The layout of the stack of [widgets] in [host] (the widget store), each as tall as its view in
         * [hostViews] (same order) once laid out, else as saved; null for an empty stack or one whose
         * widgets have no height in common.
         */
        @JvmStatic
        fun load(host: FilterMask, widgets: List<LauncherSettings>, hostViews: List<*>): WidgetResizeState? {
            if (widgets.isEmpty()) {
                return null
            }
            val store = host as Scope2
            var min = 0
            var max = Int.MAX_VALUE
            var current = 0
            var cellHeight = 0
            widgets.forEachIndexed { index, widget ->
                val size = store.getWidgetSize(widget)
                cellHeight = size.cellHeight
                min = maxOf(min, size.heightRange.min)
                max = minOf(max, size.heightRange.max)
                val viewHeight = (hostViews.getOrNull(index) as? View)?.height ?: 0
                current = maxOf(current, if (viewHeight > 0) viewHeight else widget.sizePx)
            }
            if (min > max || cellHeight <= 0) {
                return null
            }
            val bounds = SizeRange(min, max)
            val handleY = bounds.clamp(current)
            return WidgetResizeState(cellHeight, Spec(bounds, HandleRange(min - handleY, max - handleY)), handleY)
        }
    }
}

/** Where one widget stands on the virtual cell grid: cells [cellHeight] pixels high, its [span] of rows. */
class WidgetLayout(@JvmField val cellHeight: Int, @JvmField val span: RowSpan) {
    /** The [rows] a widget takes and the most rows it may take ([maxRows]). */
    class RowSpan(@JvmField val rows: Int, @JvmField val maxRows: Int)

    /** The height of [span]'s rows, in pixels. */
    val heightPx: Int
        get() = span.rows * cellHeight
}
