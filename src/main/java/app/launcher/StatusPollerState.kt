package app.launcher

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The home screen's search toolbar checked once its layout may have changed (a change of the toolbar's metrics,
 * poll in StatusPoller.kt): the home list's rows are held ([tiles]) while the toolbar box is checked; where the box
 * is laid out as the metrics ask ([flag]) the toolbar is [ready] at once, else its layout is applied again
 * (HomeController) and then it is. The check's parts are those of the toolbar's controller ([views]).
 */
class StatusPoller(@JvmField val views: SearchToolbarController) {
    /** The home list, whose rows are held while the toolbar is checked. */
    val hookTarget: RecyclerView
        get() = views.recyclerView

    /** Holds the home list's layout ([keep] true) and lets it go again. */
    val tiles = TileHold(views.recyclerView)

    /** Whether the toolbar box is laid out where and as high as the toolbar's metrics ask. */
    val flag: Boolean
        get() {
            val box = views.toolbarBox
            val metrics = views.dimens as ToolbarMetrics
            val params = box.layoutParams as? android.view.ViewGroup.MarginLayoutParams
            return box.isLaidOut && params != null &&
                params.topMargin == metrics.toolbarTop && params.height == metrics.toolbarHeight
        }

    /** Whether the toolbar is checked and ready; the held rows are let go then (PollerHooks). */
    val ready = MutableStateFlow(false)

    /** The home list's layout held while the toolbar above it is checked (no row moves under a half-laid toolbar). */
    class TileHold(private val list: RecyclerView) {
        fun keep(hold: Boolean) {
            list.suppressLayout(hold)
        }
    }
}

/** What lets the poll's held rows go once the toolbar is ready. */
object PollerHooks {
    /** Lets [poller]'s held rows go (and has [target] lay them out) as soon as the poller is ready. */
    fun attach(target: RecyclerView, poller: StatusPoller) {
        poller.views.activity.lifecycleScope.launch {
            poller.ready.first { it }
            poller.tiles.keep(false)
            target.requestLayout()
        }
    }
}

/**
 * The toolbar's layout applied again for a poll that found it out of line with the metrics (StatusPoller.poll): the
 * toolbar box is placed and sized as [dimens] ask, the toolbar's visibility worked out again for the list, and the
 * poller is ready. Built from the toolbar controller's parts, as the poll hands them on.
 */
class HomeController(
    @JvmField val poller: StatusPoller,
    @JvmField val activity: dralalio.launcher.ui.HomeActivity,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val viewModel: Lazy<ModelHost>,
    @JvmField val listState: DialogHost,
    @JvmField val homeViewModel: ReportController,
    @JvmField val dimens: PricingConstants,
    @JvmField val router: SyncScope,
    @JvmField val inputState: ScrollController,
    @JvmField val toolbarBox: android.view.View,
) {
    init {
        val metrics = dimens as ToolbarMetrics
        val params = toolbarBox.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
        params.topMargin = metrics.toolbarTop
        params.height = metrics.toolbarHeight
        toolbarBox.layoutParams = params
        poller.views.updateVisibility()
        poller.ready.value = true
    }
}
