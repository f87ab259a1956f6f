package app.launcher

class FlowCollectLambda(
    completion: Continuation2,
    val outer: Collector,
    val processor: FlowCollector,
) : SuspendLambda(2, completion), SuspendFunction22<Any?, Continuation2, Any?> {

    var state: Int = 0
    var input: Any? = null
    var target: Collector? = null

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val box = input as ValueBox
                val boxedValue = box.value
                val isFailure = boxedValue is FailedResult
                if (!isFailure) outer.value = boxedValue
                if (isFailure) {
                    // On failure, rethrow its cause if any; otherwise flush the pending value and mark the holder closed.
                    val exception = (boxedValue as? FailureBox)?.exception
                    if (exception != null) throw exception
                    val collected = outer.value
                    if (collected != null) {
                        val value = if (collected === CoroutineSentinel.UNDEFINED) null else collected
                        input = boxedValue
                        target = outer
                        state = 1
                        if (processor.emit(value, this) == suspended) return suspended
                    }
                    outer.value = CoroutineSentinel.CLOSED
                }
                return Unit
            }
            1 -> {
                val t = target!!
                ResultKt.throwOnFailure(result)
                t.value = CoroutineSentinel.CLOSED
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val v = (p1 as ValueBox).value
        return create(ValueBox(v), p2 as Continuation2).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation2): Continuation2 {
        val clone = FlowCollectLambda(completion, outer, processor)
        clone.input = value
        return clone
    }
}
