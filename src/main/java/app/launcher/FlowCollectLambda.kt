/*
 * Consumes one ChannelResult per call and keeps a pending value in the shared `outer` holder. A
 * successful result overwrites `outer.value`. A failed result either rethrows its exception or
 * flushes the pending value through `processor` and then sets the holder to DONE_STATE. `invoke`
 * builds a fresh instance for each argument and runs it as a state machine: state 0 handles the
 * result, and state 1 resumes after a suspended emit.
 */
package app.launcher

import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class FlowCollectLambda(
    completion: Continuation2,
    val outer: Collector,
    val processor: FlowCollector<Any?>,
) : KotlinSuspendLambdaBase(2, completion), SuspendFunction22<Any?, Any?, Any?> {

    /**
     * Resume point: 0 is first entry, 1 follows a suspended emit, and any other value throws.
     */
    var state: Int = 0
    var input: Any? = null
    /**
     * Keeps `outer` across the suspension so that branch 1 can mark it done.
     */
    var target: Collector? = null

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result = rawOutcome(outcome.getOrNull(), outcome.exceptionOrNull())
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                // Rethrows any failure that was passed in through `outcome`.
                RuntimeChecks.throwOnFailure(result)
                val box = input as ChannelResult<*>
                val boxedValue = box.getOrNull()
                val isFailure = box.isFailure
                // Only the latest successful value is kept: a later success replaces an earlier
                // value that was never flushed.
                if (!isFailure) outer.value = boxedValue
                if (isFailure) {
                    // On failure, rethrow its cause if any; otherwise flush the pending value and mark the holder closed.
                    val exception = box.exceptionOrNull()
                    if (exception != null) throw exception
                    val collected = outer.value
                    if (collected != null) {
                        // NULL_STATE stands for a real null element, while a plain null in
                        // `outer.value` means nothing is pending, so the flush is skipped.
                        val value = if (collected === CoroutineSentinel.NULL_STATE) null else collected
                        input = box
                        target = outer
                        // Set before starting the emit, so that a resume after suspension enters
                        // branch 1 rather than handling the result again.
                        state = 1
                        // If the emit finishes without suspending, control falls through to mark
                        // the holder DONE_STATE directly.
                        if ((suspend { processor.emit(value) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                    }
                    outer.value = CoroutineSentinel.DONE_STATE
                }
                return Unit
            }
            1 -> {
                val t = target!!
                RuntimeChecks.throwOnFailure(result)
                t.value = CoroutineSentinel.DONE_STATE
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call gets its own clone, so state and input never leak between results.
        return (create(p1 as ChannelResult<*>, p2 as Continuation2) as FlowCollectLambda).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val clone = FlowCollectLambda(completion as Continuation2, outer, processor)
        clone.input = value
        return clone
    }
}
