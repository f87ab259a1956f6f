/*
 * Queues a shortcut refresh on the presenter when its storage check passes, and exposes that step
 * as a coroutine body that can be launched through its Function2 form.
 */
package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class RestoreTask(private val service: AppSelectionPresenter) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    suspend operator fun invoke() {
        // When the check fails, nothing is queued and the task just completes.
        if (service.storage.checkEnabled()) {
            val surface = service.shortcuts
            // The refresh gets the presenter, its owner and the shortcuts' scope, dispatcher,
            // database and sources, all read through the one surface reference.
            service.comparator().addTask(ShortcutRefresh(
                owner = service.owner,
                currentService = service,
                scope = surface.scope,
                ioDispatcher = surface.ioDispatcher,
                database = surface.database,
                accountSource = surface.accountSource,
                keyProvider = surface.keyProvider,
                remoteSource = surface.remoteSource
            ))
        }
    }

    /** The form AppOrderingTask launches: its completion is the launch's own. */
    constructor(service: AppSelectionPresenter, completion: Continuation<*>?) : this(service)

    /** Runs the task as the launched coroutine's body. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(completion)
}
