package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A button of the account dialogs (DialogActionRunner's linked-purchase dialog) over the email sign-in
 * handler: a suspend lambda over the shown dialog and the pressed view, as AppContext's buttons take them.
 * Kind 1, the "Sign out" button: the handler signs the account out (asking first where it is verified).
 */
internal class EmailLinkLambda(
    @JvmField val handler: EmailLinkSignInHandler,
    @JvmField val completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(dialog: Any?, view: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    suspend fun run() {
        when (kind) {
            1 -> handler.signOut()
            else -> throw IllegalStateException("Unknown email link action $kind")
        }
    }
}
