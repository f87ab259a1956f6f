package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The icon-pack list's "More icon packs" row (ClickAction kind 1): offers the item's icon from the other
 * installed icon packs, through the icon pack chooser (ServiceLocator.showIconPackChooser) over the list's
 * icon-pack host.
 */
class ClickCoroutine(private val owner: IconPackListProvider) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    constructor(owner: IconPackListProvider, completion: Continuation<*>?) : this(owner)

    suspend fun run() {
        owner.packList.showIconPackChooser(owner.packIndex, owner.packResolver)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)
}
