package app.launcher

suspend fun holderAwaitContinuation(holder: ModelHost) {
    holder.awaitBlock.hasInstallPackages()
}

/** ModelHost's "showbackendsimilariconsinternal" command, in the form it launches it: runs [holderAwaitContinuation]. */
class HolderAwaitContinuation(private val holder: ModelHost) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** Its Java launcher hands a continuation too; the coroutine makes its own. */
    constructor(holder: ModelHost, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(holder)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        holderAwaitContinuation(holder)
    }
}
