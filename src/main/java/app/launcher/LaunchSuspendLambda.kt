/*
 * Launches a coroutine that keeps the current dispatcher and adds a RequestScope. It also sets the
 * database's thread local to that scope's identity hash while the block runs, then resumes the
 * handle.
 */
package app.launcher

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun launchSuspend(
    launcherContext: CoroutineScope,
    drawableContext: AppDatabase,
    clickable: TaskHandle,
    block: suspend CoroutineScope.() -> Unit
) {
    launcherContext.launch {
        val launcher = coroutineContext[ContinuationInterceptor] as ContinuationInterceptor
        val reqScope = RequestScope(launcher)
        // The thread local holds the identity of this request while the block runs
        val requestScope =
            launcher + reqScope + drawableContext.threadLocal.asContextElement(System.identityHashCode(reqScope))
        // The handle is resumed only after the block returns; if the block throws, resume is never
        // reached.
        clickable.resume(withContext(requestScope, block))
    }
}
