package app.launcher

import okhttp3.Headers
import okhttp3.Headers.Companion.headersOf

/** The Authorization header of an account call: the account's session [token] as a bearer token. */
class AuthorizationHeader(@JvmField val token: String) {

    fun toHeaders(): Headers = headersOf("Authorization", "Bearer $token")
}
