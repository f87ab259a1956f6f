package app.launcher

import dralalio.launcher.niagarald.EmailSignInRequestDetails

/**
 * The backend's (niagarald) account call that the e-mail sign-in flow (EmailLinkSignInHandler) makes beside the
 * account service: a new sign-in link for an account whose e-mail is not verified yet.
 */
interface AccountApi {
    /**
     * Has the backend send a new sign-in link for [account]; the answer names the address it went to. Throws a
     * ServerConnectionException where the backend can't be reached.
     */
    suspend fun sendLink(account: LocationState): EmailSignInRequestDetails
}
