package app.launcher

/** Checks a loaded token before it is used: a token is valid when it holds any text. */
object TokenValidatorCompanion {
    @JvmStatic
    fun isValid(token: String?): Boolean = !token.isNullOrBlank()
}
