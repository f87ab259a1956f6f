package app.launcher

import com.google.android.material.slider.Slider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The popup's widget resize slider: when the user moves it, the [widgets] of the popup's stack are saved
 * with the height it shows (in virtual cells, as WidgetResizeState counts them), each within the heights
 * it allows. A newer move replaces a save still under way.
 */
class SliderListener(
    @JvmField val popup: NotificationPopup,
    @JvmField val widgets: List<LauncherSettings>,
) : Slider.OnChangeListener {
    private var pending: Job? = null

    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        if (!fromUser || widgets.isEmpty()) {
            return
        }
        val store = popup.widgetProvider as Scope2
        val heightPx = value * store.getWidgetSize(widgets[0]).cellHeight
        val density = slider.resources.displayMetrics.density
        pending?.cancel()
        pending = popup.scope.launch {
            store.resizeStack(widgets) { it.sizeDp = (heightPx / density).toInt() }
        }
    }
}
