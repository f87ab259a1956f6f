package app.launcher

import android.content.Context

/**
 * The launcher's notification services, made on first use from [context]: DependencyFactory2 (case 4)
 * builds it for the bindings, and the morning-mode notifier (ComponentContext) posts, replaces and
 * cancels its notice through it (ScreenService reads [helper], MorningModeTimer [manager]).
 */
class CartStore(@JvmField val context: Context) {
    /** The helper over the system's NotificationManager. */
    @JvmField val helper: Lazy<NotificationHelper> = lazy { NotificationHelper(context) }

    /** The same helper, under the name the morning-mode timer reads it by. */
    @JvmField val manager: Lazy<NotificationHelper> = helper
}
