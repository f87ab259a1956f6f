package app.launcher

import dralalio.launcher.R

/**
 * Suspend block that asks the user for an e-mail address and passes a non-null answer on to [host].
 */
internal class EmailPromptContinuation
    (
    private val account: LocationState?,
    private val currentEmail: String?,
    private val host: EmailLinkSignInHandler,
    private val requestCode: Int
) {
    suspend fun invokeSuspend() {
        val hintResId =
            if (account == null) R.string.account_please_enter_email else if (currentEmail === null) R.string.account_add_email else R.string.account_change_email
        val hint = host.context.getString(hintResId)
        val email = host.promptForEmail(hint, currentEmail)
        if (email != null) host.showRequestError(email, true, requestCode)
    }
}
