package app.launcher

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * [AppProvider.resolveValue], which is written in Java with its continuation, as a suspend call: what
 * [path] names in the pack (the icon source of that drawable, a [CustomIconReplacement.Source]), or null.
 */
suspend fun AppProvider.resolveValue(path: String): Any? =
    suspendCoroutineUninterceptedOrReturn { caller ->
        resolveValue(path, object : Continuation2 {
            override val context: CoroutineContext
                get() = caller.context

            override fun resumeWith(result: Result<Any?>) {
                caller.resumeWith(result)
            }
        })
    }
