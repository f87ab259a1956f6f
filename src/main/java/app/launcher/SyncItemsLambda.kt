/*
 * Refreshes the provider list for a resize dialog as a coroutine state machine, but only when the
 * controller's baseY differs from startHeight. In that case it hands store.widgets and a
 * WallpaperActionFunction built from the dialog and layout to fetchProviderList, with itself as
 * continuation. A suspension returns COROUTINE_SUSPENDED, and the later resume in label 1 only
 * checks the result. Both paths finish with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import app.launcher.KotlinSuspendLambdaBase as SuspendLambda
import kotlinx.coroutines.CoroutineScope

class SyncItemsLambda(
    val store: BottomHandleController,
    val scope: ResizeDialog,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutine = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (label) {
            0 -> {
                result.getOrThrow()
                // Equal values mean nothing moved, so no fetch happens and the coroutine completes
                // at once.
                if (store.baseY == store.startHeight) {
                    Unit
                } else {
                    val items = scope.host
                    val primaryContent = store.widgets
                    val callback = WallpaperActionFunction(scope, 10, store.layout)
                    // Set before the call, so a resume after suspension takes branch 1.
                    label = 1
                    if ((items as ProviderListLoader).fetchProviderList(primaryContent, callback, this) === coroutine) {
                        return coroutine
                    }
                    Unit
                }
            }
            1 -> {
                // Rethrows a failure from fetchProviderList; otherwise its value is ignored.
                result.getOrThrow()
                Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SyncItemsLambda(store, scope, completion as Continuation<Any?>)
    }

    /**
     * Each invoke runs a new instance from create, so this object's label is never advanced by it.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as SyncItemsLambda).invokeSuspend(Result.success(Unit))
    }
}
