package app.launcher

import android.view.View
import android.widget.ImageView
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the icon of the shortcut that a pin dialog asks about (OnboardingController's shortcut row, kind 14):
 * loads [shortcut]'s drawable for the dialog's [view] and puts it in [iconView]. (IconLoadTask is a launcher action's
 * icon loader, another job.)
 */
class ShortcutIconLoadTask(
    private val shortcut: FeatureAware,
    private val view: View,
    private val iconView: ImageView,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    suspend fun load() {
        iconView.setImageDrawable(shortcut.loadDrawable(view.context))
    }

    /** The form the dialog launches: its completion is the launch's own. */
    constructor(shortcut: FeatureAware, view: View, iconView: ImageView, completion: Continuation<*>?) :
        this(shortcut, view, iconView)

    /** Runs the task as the launched coroutine's body. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { load() }.startCoroutineUninterceptedOrReturn(completion)
}
