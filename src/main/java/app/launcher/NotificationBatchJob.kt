/*
 * Loads items through an ItemListLoader inside a coroutine scope, then shows that loader through
 * the activity's dialog manager. invoke copies the job via create so each run starts at state 0.
 * invokeSuspend starts loadItems with this object as the continuation. After loading returns or
 * resumes without failure, it casts the dialog manager to DialogManagerImpl and calls show.
 */
package app.launcher

import dralalio.launcher.dialog.DialogManagerImpl
import dralalio.launcher.notification.batching.BatchedNotificationsActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope as JobScope
import app.launcher.CoroutineMarkers as CoroutineSingletons
import app.launcher.RuntimeChecks as ResultKt

internal class NotificationBatchJob(val manager: ItemListLoader, val activity: BatchedNotificationsActivity, completion: Continuation<Any?>?) : KotlinSuspendLambdaBase(2, completion), Function2<JobScope, Continuation2, Any?> {

    var type: Int = 0

    override fun invoke(p1: JobScope, p2: Continuation2): Any? {
        // create ignores the scope p1; the copy keeps only manager and activity.
        return (create(p1, p2) as NotificationBatchJob).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return NotificationBatchJob(this.manager, this.activity, completion as Continuation<Any?>)
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val value = rawOutcome(outcome.getOrNull(), outcome.exceptionOrNull())
        val suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED
        val type = this.type
        if (type != 0) {
            if (type == 1) {
                ResultKt.throwOnFailure(value)
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            ResultKt.throwOnFailure(value)
            // This is marked before loadItems starts, so a later resume lands in the state-1
            // branch.
            this.type = 1
            // This runs without interception. A direct result falls straight through to the dialog
            // step.
            if ((suspend { this.manager.loadItems() }).startCoroutineUninterceptedOrReturn(this) == suspendedState) {
                return suspendedState
            }
        }
        val dialogManager = this.activity.getDialogManager()
        (dialogManager as DialogManagerImpl).show(this.manager)
        return Unit
    }
}
