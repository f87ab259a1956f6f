package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The options sheet's "pin and add to favorites" job (DetailsActionLambda, SHORTCUT_PIN_AND_ADD_TO_FAVORITES):
 * like the app-list pin (UpdatePromptTask), the shortcut is pinned through the shortcut pinner once the
 * launcher may pin shortcuts; the pinned item then goes into the favorites (the pinned feed) and the
 * pop-ups are built anew.
 */
class PopUpContinuation(private val host: AppOptionsBuilder) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    suspend fun pinToFavorites() {
        if (!host.shortcutPinner.checkShortcutAccess()) return
        val target = host.shortcutPinner.requestShortcut(host.item, true) ?: return
        (host.suggestionState as FeedRepository).pinnedFeed.add(target)
        host.popUpFactory.clearCache()
    }

    /** The form DetailsActionLambda launches: its completion is the launch's own. */
    constructor(host: AppOptionsBuilder, completion: Continuation<*>?) : this(host)

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { pinToFavorites() }.startCoroutineUninterceptedOrReturn(completion)
}
