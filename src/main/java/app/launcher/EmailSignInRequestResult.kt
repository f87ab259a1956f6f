package app.launcher

import dralalio.launcher.niagarald.EmailSignInRequestDetails

/** The answer to a verified sign-in link: the details of the sign-in request the user is asked to confirm. */
class EmailSignInRequestResult(
    @JvmField val details: EmailSignInRequestDetails,
)
