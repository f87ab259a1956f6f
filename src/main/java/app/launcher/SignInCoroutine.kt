package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The "sign-in" deep link's coroutine: verifies the emailed sign-in link ([email] and its one-time
 * [code]) through the account sign-in flow (EmailSignInFlow, from the container), which shows the
 * result or the error.
 */
internal class SignInCoroutine(
    private val handler: DeepLinkHandler,
    private val email: String,
    private val code: String,
) : suspend (CoroutineScope) -> Unit {

    /** Its Java launcher hands a continuation too; the coroutine makes its own. */
    constructor(handler: DeepLinkHandler, email: String, code: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(handler, email, code)

    override suspend fun invoke(scope: CoroutineScope) {
        KoinContainer.get().koin.get<EmailSignInFlow>().verifyEmailLink(email, code)
    }
}
