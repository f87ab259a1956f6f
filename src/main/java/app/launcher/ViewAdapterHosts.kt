package app.launcher

import android.os.Build
import android.view.View
import android.view.ViewGroup
import dralalio.launcher.purchase.ui.PurchaseProActivity

/*
 * What ViewAdapter's inset cases are built with (no file builds those cases yet): the hosts whose views
 * they pad, and the layout params and flag they read.
 */

/** ViewAdapter case 3: a window whose box (R.id.system_window_box) is padded clear of the system bars. */
interface SystemWindowHost {
    val rootView: View

    /** The panel's measures (a LayoutMetrics): its rootMargin goes above the box. */
    val metrics: Any?
}

/**
 * ViewAdapter case 1: a page of the purchase screen laid out over an icon bar sheet: its content is padded
 * clear of the system bars and the keyboard, and the sheet is moved to what its LayoutMetrics leave of
 * the screen's container.
 */
interface IconBarController {
    val activity: PurchaseProActivity

    /** The sheet's measures (a LayoutMetrics). */
    val metrics: Any?

    /** What moves the sheet. */
    val tiltController: SheetOffset

    fun contentView(): View

    /** The page's state now, as [refresh] takes it. */
    fun currentState(): Any?

    fun refresh(state: Any?)

    /** Moves a sheet down by a number of pixels. */
    interface SheetOffset {
        fun setTranslation(translation: Int)
    }
}

/** ViewAdapter's last case: a card whose layout params keep it clear of the system gesture area. */
interface CardHost {
    val cardView: View
}

/** Layout params whose [top] is the top margin (the gesture inset a card keeps clear of). */
open class InsetLayoutParams : ViewGroup.MarginLayoutParams {
    constructor(width: Int, height: Int) : super(width, height)
    constructor(source: ViewGroup.LayoutParams) : super(source)

    var top: Int
        get() = topMargin
        set(value) {
            topMargin = value
        }
}

/** Flags of the system the launcher runs on. */
object SystemFlags {
    /** Whether the system reports gesture insets (Android 10 and later). */
    @JvmField
    val useGestureInsets: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
