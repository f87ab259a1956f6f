package app.launcher

/** The outcome of loading a sign-in token: the token, or null when none is stored. */
class TokenResult(private val token: String?) {
    fun token(): String? = token
}
