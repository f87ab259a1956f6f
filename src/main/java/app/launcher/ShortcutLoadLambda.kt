/*
 * Builds a list of shortcut results and emits it once to the collector it was created with. When
 * the host integration reports enabled, shortcuts come from SesameFrontend. Each shortcut is
 * resolved through the integration and wrapped as a ShortcutResult with priority SE_HI_NONE.
 * Shortcuts that fail to resolve are dropped. State 0 builds the list and emits it, and state 1
 * only checks for a failure after a suspended emit finishes.
 */
package app.launcher

import ninja.sesame.lib.bridge.v1.SesameFrontend
import kotlin.coroutines.Continuation
import app.launcher.KotlinSuspendLambdaBase as SuspendLambda
import app.launcher.CoroutineMarkers as CoroutineSingletons
import app.launcher.RuntimeChecks as ResultKt
import app.launcher.AnyCollector as FlowCollector
import app.launcher.AnyContinuation as Continuation2
import ninja.sesame.lib.bridge.v1.SesameShortcut

class ShortcutLoadLambda(
    val host: ShortcutHost,
    completion: Continuation2,
) : SuspendLambda(2, completion), SuspendFunction22<Any?, Continuation2, Any?> {

    /**
     * 0 means not yet run, 1 means waiting on the emit, and any other value throws.
     */
    var state: Int = 0
    var collector: Any? = null

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result = rawOutcome(outcome.getOrNull(), outcome.exceptionOrNull())
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val stream = collector as FlowCollector
                // A disabled integration still leads to an emit, but of an empty list.
                val shortcuts: Iterable<SesameShortcut> = if ((host.integration as ItemMapper).isEnabled()) {
                    SesameFrontend.getRecentAppShortcuts(null, true, 3)
                } else {
                    emptyList()
                }
                val results = ArrayList<ShortcutResult>()
                for (shortcut in shortcuts) {
                    val item = (host.integration as ItemMapper)
                        .resolveShortcut(shortcut)
                        ?.let { ShortcutResult(host.context, it, ShortcutPriority.SE_HI_NONE) }
                    // A null from `resolveShortcut` is skipped, so `results` can be shorter than
                    // `shortcuts`, for example two entries out of three.
                    if (item != null) results.add(item)
                }
                // Set before the emit so that resuming skips the list building.
                state = 1
                // Returns the suspension marker to the caller; otherwise the lambda completes at
                // once with Unit.
                if (stream.emit(results, this) == suspended) return suspended
                return Unit
            }
            1 -> {
                // Rethrows an exception delivered when the suspended emit resumes.
                ResultKt.throwOnFailure(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun invoke(p1: Any?, p2: Continuation2): Any? =
        (create(p1 as FlowCollector, p2) as ShortcutLoadLambda).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The clone shares `host`; the collector is attached separately from `value`.
        val clone = ShortcutLoadLambda(host, completion as Continuation2)
        clone.collector = value
        return clone
    }
}
