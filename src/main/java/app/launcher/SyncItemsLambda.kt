@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class SyncItemsLambda(
    val store: Scope2,
    val scope: ResizeDialog,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutine = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (label) {
            0 -> {
                result.getOrThrow()
                if (store.velocityTracker == store.layoutResId) {
                    Unit
                } else {
                    val items = scope.sizesById
                    val primaryContent = store.state
                    val callback = SyncItemsCallback(scope, 10, store)
                    label = 1
                    if ((items as ProviderListLoader).fetchProviderList(primaryContent, callback, this) === coroutine) {
                        return coroutine
                    }
                    Unit
                }
            }
            1 -> {
                result.getOrThrow()
                Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SyncItemsLambda(store, scope, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as SyncItemsLambda).invokeSuspend(Result.success(Unit))
    }
}
