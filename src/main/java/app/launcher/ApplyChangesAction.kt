package app.launcher

/**
 * The database half of a sync: runs the task's block on the change collector inside one
 * transaction, then writes the moved rows and deletes the deleted ones of the change set.
 * Runs on the IO dispatcher (see [DatabaseSyncer.syncRecords]); returns the block's result.
 */
class ApplyChangesAction(
    private val dbHolder: DatabaseHolder,
    private val onComplete: (Any?) -> Any?,
    private val collector: ChangeCollector,
    private val syncer: DatabaseSyncer,
    private val changes: ChangeSet,
) {
    operator fun invoke(): Any? {
        val database = dbHolder.database
        database.beginTransaction()
        try {
            val result = onComplete.invoke(collector)
            syncer.saveChanges(changes)
            syncer.applyChanges(changes)
            database.setTransactionSuccessful()
            return result
        } finally {
            database.endTransaction()
        }
    }
}
