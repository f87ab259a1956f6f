package app.launcher

/**
 * Runs the item repository's writes as database transactions, each tagged with the id of the
 * operation (10 delete, 11 legacy shortcut, 12 pending shortcut, 13 Sesame shortcut, 14 cached
 * state, 24 URI shortcut), and hands back what the block returns. The block runs inside the
 * database transaction (off the main thread), so it does not suspend.
 */
interface DatabaseExecutor {
    suspend fun <T> runTransaction(operation: Int, block: () -> T): T

    /**
     * [runTransaction] for a block that writes through the transaction's change collector (a
     * ChangeCollector, which it is handed): FolderCreator inserts a new folder's row with it (operation 15).
     */
    suspend fun <T> runCollecting(operation: Int, block: (Any?) -> T): T
}
