package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Base of the hand-written suspend lambdas written in Kotlin (FetchListCoroutine imports it as its
 * SuspendLambdaBase): the Java SuspendLambdaBase extends the runtime's internal SuspendLambda, whose
 * invokeSuspend(Result) a Kotlin class can't override through it. Each resume runs [invokeSuspend] from the state the
 * subclass keeps, with the value it was resumed with (a failure is thrown on to [completion]); where it does not
 * suspend, its result goes on to [completion].
 */
abstract class KotlinSuspendLambda(
    @JvmField val arity: Int,
    private val completion: Continuation<Any?>?,
) : Continuation2 {

    override val context: CoroutineContext
        get() = completion!!.context

    /** The lambda's body, from its saved state with the value it was resumed with: its result or COROUTINE_SUSPENDED. */
    abstract fun invokeSuspend(value: Any?): Any?

    /** A fresh copy of this lambda for a call with [value], to resume [completion]. */
    open fun create(value: Any?, completion: Continuation2): Continuation2 =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override fun resumeWith(result: Result<Any?>) {
        val outcome: Result<Any?> = try {
            val value = invokeSuspend(result.getOrThrow())
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}

/** A function of two arguments of any type (FetchListCoroutine imports it as its TwoArgFunction). */
typealias AnyFunction2 = Function2<Any?, Any?, Any?>

/** Kotlin's Unit under the name the Java side reads it by (Unit.INSTANCE), as the decompiled Kotlin files spell it. */
val Unit.INSTANCE: Unit
    get() = this
