package app.launcher

import android.content.Context

/** Device traits the home screen's layout depends on. */
class FeatureFlags3 {
    /** A tablet: its smallest screen side is at least 600dp, so the home list is laid out as a tile grid. */
    fun isTabletDevice(context: Context): Boolean =
        context.resources.configuration.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP

    companion object {
        const val TABLET_MIN_WIDTH_DP = 600
    }
}
