package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * OnboardingController kind 21: runs [step]'s setup (its suspending [SetupStep.setup], given [enabled]) in
 * the step's scope; a step without a setup has nothing to run.
 */
class SetupTask(private val step: SetupStep, private val enabled: Boolean) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    constructor(step: SetupStep, enabled: Boolean, completion: Continuation<*>?) : this(step, enabled)

    suspend fun run() {
        val setup = step.setup ?: return
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> setup.invoke(enabled, continuation) }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)
}
