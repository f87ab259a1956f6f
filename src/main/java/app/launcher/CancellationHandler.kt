package app.launcher

/**
 * Runs when a suspended permission request is cancelled (kind 16): takes its waiting request ([DeferredItemListener]) out
 * of the permission manager's request tracker, so that a later answer finds nobody waiting.
 */
class CancellationHandler(
    private val owner: PermissionManager,
    private val kind: Int,
    private val session: ItemListener,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            16 -> owner.requestTracker.remove(session)
            else -> throw IllegalStateException("Unknown cancellation kind $kind")
        }
    }
}
