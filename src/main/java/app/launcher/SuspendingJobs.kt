package app.launcher

import kotlin.coroutines.Continuation

/**
 * Runs the suspending [block] for a job in the lambda form (a Function2 of scope and continuation, as
 * CoroutineBuilders.launch takes it): the result, or COROUTINE_SUSPENDED where [block] suspends and
 * [continuation] is resumed later.
 */
@Suppress("UNCHECKED_CAST")
fun runSuspending(continuation: Continuation<Unit>, block: suspend () -> Unit): Any? =
    (block as Function1<Continuation<Unit>, Any?>).invoke(continuation)
