package app.launcher

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The options sheet's item as the launcher model holds it now (LoadContinuation: the model's load of the sheet's
 * request), so that the header shows an icon or name the user has just changed.
 */
suspend fun AppOptionsBuilder.loadItem(scope: CoroutineScope): IconRequest =
    suspendCoroutineUninterceptedOrReturn<Any?> { caller ->
        LoadContinuation(this, null).invoke(scope, object : Continuation2 {
            override val context: CoroutineContext
                get() = caller.context

            override fun resumeWith(result: Result<Any?>) {
                caller.resumeWith(result)
            }
        })
    } as IconRequest
