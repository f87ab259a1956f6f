package app.launcher

/** The launcher's alarm worker: brings the scheduled alarms in line with the current state. */
interface AlarmWorker {
    suspend fun sync()

    /**
     * The account as the backend (niagarald) last reported it: its uuid, the e-mail it is linked with (null while
     * it is not linked, i.e. not verified) and its customer id; null while there is no account.
     */
    fun getState(): LocationState?

    /** Asks the backend to send a sign-in link to [email]; [anonymous] and [resend] as the sign-in flow passes them. */
    suspend fun sendEmailRequest(email: String, anonymous: Boolean, resend: Int)

    /** Has the backend verify the account's purchases. */
    suspend fun verify()

    /** Signs the account out; [keepData] as the sign-in flow passes it (false from the sign-out button). */
    suspend fun signOut(keepData: Boolean)

    /** Checks a sign-in link the user opened ([uid], [token]); the answer names the sign-in request to confirm. */
    suspend fun requestEmailSignIn(uid: String, token: String): EmailSignInRequestResult
}
