/*
 * Handles a tile's shortcut tip as a coroutine body. When shortcut access is available, it either
 * pins the item and scrolls to the new shortcut, or calls requestShortcut with false for the
 * remove-from-list tip. The class also implements Function2, so it can be started directly as a
 * launched coroutine's body.
 */
package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

import dralalio.launcher.dialog.DialogManagerImpl
import dralalio.launcher.util.SwitchCaseException

class UpdatePromptTask (
    private val host: AppOptionsBuilder,
    private val event: TileModel,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    suspend fun runCheck() {
        // Without shortcut access, neither tip type is acted on.
        if (!host.shortcutPinner.checkShortcutAccess()) return
        // Any tip type other than the two handled throws SwitchCaseException.
        when (event.type) {
            TipType.SHORTCUT_PIN_AND_ADD_TO_APP_LIST -> {
                val item = host.item
                // An enabled feature-aware item needs the feature flags to be active. Otherwise
                // the upgrade dialog is shown and nothing is pinned.
                if (item is FeatureAware && item.isEnabled() && !(host.featureFlags as FeatureFlagsImpl).isActive()) {
                    val context = host.context
                    host.proUpsell.showUpgradeDialog()
                    return
                }
                // Scrolls only when requestShortcut returns a target; a null result leaves the
                // scroll position alone.
                host.shortcutPinner.requestShortcut(host.item, true)?.let { target ->
                    (host.alphabetScroller as ScrollController).setScrollTarget(target, host.itemActionFactory.currentScreen)
                }
            }
            TipType.SHORTCUT_REMOVE_FROM_APP_LIST -> {
                // Same call as the pin case but with false, and its result is not used.
                host.shortcutPinner.requestShortcut(host.item, false)
            }
            else -> throw SwitchCaseException(event.type)
        }
    }

    /** The form DetailsActionLambda launches: its completion is the launch's own. */
    constructor(host: AppOptionsBuilder, event: TileModel, completion: Continuation<*>?) : this(host, event)

    /** Runs the task as the launched coroutine's body. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { runCheck() }.startCoroutineUninterceptedOrReturn(completion)
}
