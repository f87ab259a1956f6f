package app.launcher

import dralalio.launcher.dialog.DialogManagerImpl
import dralalio.launcher.notification.batching.BatchedNotificationsActivity

internal class NotificationBatchJob(val manager: ItemListLoader, val activity: BatchedNotificationsActivity, completion: Continuation2) : SuspendLambda(2, completion), Function2<JobScope, Continuation2, Any?> {

    var type: Int = 0

    override fun invoke(p1: JobScope, p2: Continuation2): Any? {
        return (create(p1, p2) as NotificationBatchJob).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation2): Continuation2 {
        return NotificationBatchJob(this.manager, this.activity, completion)
    }

    override fun invokeSuspend(value: Any?): Any? {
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
            this.type = 1
            if (this.manager.loadItems(this) == suspendedState) {
                return suspendedState
            }
        }
        val batchState = BatchedNotificationsActivity.batchState
        val dialogManager = this.activity.dialogManager
        (dialogManager as DialogManagerImpl).showDialog(this.manager, DialogType.NOTIFICATION_BATCH)
        return Unit
    }
}
