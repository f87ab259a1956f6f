package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

private suspend fun FabIconController.runLockScreenWorker() {
    (settings as ItemMapper).eventFlow.collect(ActionDispatcher3(1, this))
}

/**
 * The coroutine FabIconController launches when it starts: it follows the Sesame integration's events
 * for as long as the controller's scope lives and has the FAB icon updated on each ([runLockScreenWorker]).
 */
class LockScreenWorker(
    @JvmField val controller: FabIconController,
    completion: Completion?,
) : KotlinSuspendLambdaBase(2, completion), Function2<CoroutineScope, Completion, Any?> {

    @JvmField
    var label: Int = 0

    override fun invoke(p1: CoroutineScope, p2: Completion): Any? =
        LockScreenWorker(controller, p2).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> =
        LockScreenWorker(controller, completion as Completion)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                val value = (suspend { controller.runLockScreenWorker() }).startCoroutineUninterceptedOrReturn(this)
                if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}

