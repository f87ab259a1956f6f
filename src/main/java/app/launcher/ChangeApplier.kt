package app.launcher


/**
 * The main-thread half of a sync: tells the item listeners what the task [taskId] added, updated
 * and removed (through [ItemChangeNotifier], which also rate-limits repeated change sets).
 */
class ChangeApplier(
    private val syncer: DatabaseSyncer,
    private val changes: ChangeSet,
    private val taskId: Int,
) {
    operator fun invoke() {
        ItemChangeNotifier(syncer, changes, taskId, null).invokeSuspend(Unit)
    }
}
