package app.launcher

/**
 * The email sign-in and purchase-restore flow as the account screens drive it ([EmailLinkSignInHandler]
 * runs it): sending the sign-in link, pointing the user at their mail app, checking the link the user
 * opened, signing out and mailing support to restore a purchase. (The first commit's SignInInit, which
 * the handler named as its supertype, is one of the dialogs' lambdas, not this flow.)
 */
interface EmailSignInFlow {
    /** Sends the sign-in email to [email] and opens the mail app; shows what went wrong where it fails. */
    suspend fun showRequestError(email: String, anonymous: Boolean, resend: Int)

    /** Reminds the user to check their inbox ([title]) unless notifications already tell them. */
    suspend fun maybeNotify(title: Int)

    /** Shows the "check your inbox" prompt ([content]) for the pending sign-in request. */
    fun showNotification(content: Int)

    /** Shows the "check your inbox" dialog for [to], offering to open the default mail app. */
    suspend fun openMailApp(to: String)

    /** Asks the user to confirm, then verifies the account's purchase. */
    suspend fun verifyPurchase()

    /** Signs the account out, asking first where the account is verified. */
    suspend fun signOut()

    /** Sends a new sign-in link for the unverified account of [response] and says so. */
    suspend fun sendLink(response: LocationState)

    /** Asks for an email address under [title]; null where the user cancels. */
    suspend fun promptForEmail(title: String, initialValue: String?): String?

    /** Mails support a request to restore the purchase of the user's accounts. */
    suspend fun sendRestoreEmail()

    /** Checks the sign-in link the user opened ([uid], [token]) and signs in with it. */
    suspend fun verifyEmailLink(uid: String, token: String)

    /** Asks the user to confirm the sign-in of [response]; true where they do. */
    suspend fun requestEmailSignIn(response: EmailSignInRequestResult): Boolean
}
