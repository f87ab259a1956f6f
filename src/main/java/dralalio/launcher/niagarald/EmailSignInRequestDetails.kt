package dralalio.launcher.niagarald

/** What the server tells about a pending e-mail sign-in: the address the link was sent to. */
data class EmailSignInRequestDetails(
    @JvmField val email: String,
)
