/*
 * Runs a shortcut load as a two-state coroutine. On first entry it switches to the IO dispatcher
 * with LoadShortcuts and keeps the cache in store across the suspension. On completion it writes
 * the returned list into the cache's shortcuts and calls notifyUpdated. invoke goes through
 * create, which builds a new instance, so each start has its own state.
 */
package app.launcher

import app.launcher.AnyFunction2 as TwoArgFunction
import app.launcher.KotlinSuspendLambda as SuspendLambdaBase

// Carga la lista en un despachador de fondo, la guarda en la caché y la notifica.
class FetchListCoroutine(
        val cache: ShortcutCache,
        completion: Continuation2
) : SuspendLambdaBase(2, completion), TwoArgFunction {
    var state = 0
    lateinit var store: ShortcutCache
    override fun invokeSuspend(value: Any?): Any? {
        val coroutine_suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val it = cache
        var result = value
        val target: ShortcutCache
        when (state) {
            0 -> {
                RuntimeChecks.throwOnFailure(result)
                val dispatcher = AppDispatchers.IO
                // The cast requires cache to be a ShortcutPreviewFragment and throws
                // ClassCastException otherwise.
                val shortcuts = LoadShortcuts(it as ShortcutPreviewFragment, null)
                store = it
                // state is set before withContext so that a later resume enters branch 1 with the
                // loaded list as value.
                state = 1
                result = ContextBuilders.withContext(dispatcher, shortcuts, this)
                if (result === coroutine_suspended) {
                    return coroutine_suspended
                }
                target = it
            }
            1 -> {
                target = store
                RuntimeChecks.throwOnFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A non-list result fails this cast, and the listener is then never notified.
        target.shortcuts = result as List<*>
        it.notifyUpdated()
        return Unit.INSTANCE
    }

    override fun create(`object`: Any?, completion: Continuation2): Continuation2 {
        return FetchListCoroutine(cache, completion)
    }

    /**
     * p1 is ignored by create; only the continuation p2 is used to build the new instance.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation2) as FetchListCoroutine)
                .invokeSuspend(Unit.INSTANCE)
    }
}
