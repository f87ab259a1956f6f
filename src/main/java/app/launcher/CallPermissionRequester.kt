package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

import android.Manifest

class CallPermissionRequester(private val host: AppActionHandler) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    suspend operator fun invoke() {
        (host.store as PermissionGateway).requestPermission(Manifest.permission.CALL_PHONE)
    }

    /** The form ShortcutItem2 launches: its completion is the launch's own. */
    constructor(host: AppActionHandler, completion: Continuation<*>?) : this(host)

    /** Runs the task as the launched coroutine's body. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(completion)
}
