package app.launcher

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * A popup page shown over the home screen ([host], the home activity) for a presenter: it holds the
 * presenter, the haptics it plays ([interactionLogger], the HapticManager), a coroutine scope that lives
 * as long as the popup, and the screen's layout, and is told when the layout moves or changes its room.
 */
abstract class BasePopup(
    @JvmField val host: PageHost,
    @JvmField val popupPresenter: BasePresenter,
    @JvmField val interactionLogger: HomeState,
) {
    @JvmField
    val context: Context = host as Activity

    /** The popup's coroutines; cancelled when it is dismissed. */
    @JvmField
    val scope: CoroutineScope = MainScope()

    /** The screen's layout when the popup was made, or last told by [onMaxHeightChanged]. */
    var layoutConfig: LayoutConfig = LayoutConfig.of(host as Activity)

    /** The popup's anchor or the views around it moved. */
    abstract fun onPositionChanged()

    /** The room on the screen changed (insets, size); [layout] is the new layout. */
    abstract fun onMaxHeightChanged(layout: LayoutConfig)

    /** Closes the popup: its coroutines stop and its presenter is dismissed. */
    open fun dismiss() {
        scope.cancel()
        popupPresenter.dismiss()
    }
}
