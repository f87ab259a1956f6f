package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The icon pack sheet's load (SwitchLambda kind 9, as the sheet closes): loads the packs the sheet offers
 * for [provider]'s item anew (IconPackListProvider.loadPacks), as a launched coroutine's body.
 */
class LoadTask(private val provider: IconPackListProvider) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    /** The form SwitchLambda launches: no pack picked, its completion the launch's own. */
    constructor(provider: IconPackListProvider, picked: Any?, completion: Continuation<*>?) : this(provider)

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        val load: suspend () -> Unit = { provider.loadPacks() }
        return load.startCoroutineUninterceptedOrReturn(completion)
    }
}
