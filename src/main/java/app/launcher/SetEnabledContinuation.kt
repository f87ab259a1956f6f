package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import dralalio.launcher.item_info.SetWorkProfileQuietModeException

/**
 * The "Turn on" / "Turn off" assistant shortcuts (AssistantShortcutItem types 16 and 17, the power
 * icon): switches the work profile on ([enabled]) or off, that is its quiet mode off or on, through the
 * profile resolver (the handler's nameResolver, a UserHandleResolver). A refusal is reported, not thrown.
 */
class SetEnabledContinuation(
    private val handler: AppActionHandler,
    private val enabled: Boolean,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    constructor(handler: AppActionHandler, enabled: Boolean, completion: Continuation<*>?) : this(handler, enabled)

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        val block: suspend () -> Unit = {
            try {
                (handler.nameResolver as UserHandleResolver).setQuietModeEnabled(!enabled)
            } catch (e: SetWorkProfileQuietModeException) {
                ErrorReporter.report(e)
            }
        }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}
