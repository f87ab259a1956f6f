package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs OnboardingController kind 13's [block] in [step]'s scope, on the main thread, where activities are started. */
class RequestJob(private val block: RequestBlock, private val step: PermissionStep) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    constructor(block: RequestBlock, step: PermissionStep, completion: Continuation<*>?) : this(block, step)

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { withContext(Dispatchers.Main) { block.run() } }.startCoroutineUninterceptedOrReturn(completion)
}
