package app.launcher

/**
 * Runs the item repository's writes as database transactions, each tagged with the id of the
 * operation (10 delete, 11 legacy shortcut, 12 pending shortcut, 13 Sesame shortcut, 14 cached
 * state, 24 URI shortcut), and hands back what the block returns. The block runs inside the
 * database transaction (off the main thread), so it does not suspend.
 */
interface DatabaseExecutor {
    suspend fun <T> runTransaction(operation: Int, block: () -> T): T
}
