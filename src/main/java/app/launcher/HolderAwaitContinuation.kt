package app.launcher

suspend fun holderAwaitContinuation(holder: ModelHost) {
    holder.awaitBlock.hasInstallPackages()
}

/**
 * ModelHost's "showbackendsimilariconsinternal" command, in the form it launches it: runs [holderAwaitContinuation]
 * (the cache brought up to date), then shows the cache, an app a line with its removed similar apps
 * ([dumpSimilarAppsCache]).
 */
class HolderAwaitContinuation(private val holder: ModelHost) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** Its Java launcher hands a continuation too; the coroutine makes its own. */
    constructor(holder: ModelHost, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(holder)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        holderAwaitContinuation(holder)
        val report = holder.diagnostics.dumpSimilarAppsCache()
        DialogUtils.post(holder.getScope(), LayoutCallbackTask("Similar apps", 2, report.toString()))
    }
}
