package app.launcher

import android.widget.TextView
import dralalio.launcher.R
import kotlinx.coroutines.flow.filterNotNull

/**
 * The at-a-glance battery preview's line on the device's own battery (ClockWidgetAction kind 7): reads the
 * battery into [host]'s state (DelayedStateJob) and shows the level, and whether it charges, in [view] as the
 * state changes, while the preview shows.
 */
suspend fun showBatteryNow(host: BatteryHost, view: TextView) {
    DelayedStateJob(false, host, null).invoke(null)
    host.uiState.filterNotNull().collect { state ->
        if (state.level < 0) {
            view.text = null
        } else {
            view.text = view.context.getString(
                if (state.isCharging) R.string.battery_now_charging else R.string.battery_now, state.level)
        }
    }
}
