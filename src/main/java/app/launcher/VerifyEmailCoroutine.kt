/*
 * Posts a verify-email request with the email, scopes and filter flag as JSON, sending the session
 * token in an authorization header and returning nothing on success.
 */
package app.launcher

import dralalio.launcher.backend.account.model.VerifyEmailRequest
import dralalio.launcher.niagarald.AlarmSyncable
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import dralalio.launcher.util.exception.VeException

suspend fun verifyEmailCoroutine(client: AlarmSyncable, email: String, scopes: List<String>, includeFilter: Boolean) {
    try {
        val url = UrlBuilder().apply {
            configure()
            add("verify-email")
        }.build()
        val param = VerifyEmailRequest(
            email,
            scopes,
            includeFilter
        )
        val token = client.appIndex.awaitSessionToken()
        val request = client.session.buildJsonRequest(url, param, VerifyEmailRequest.serializer(), AuthorizationHeader(token))
        client.session.execute(request, ResponseHandler(0))
    } catch (e: ServerUnreachableException) {
        throw VeException(0, e)
    } catch (e: ServerConnectionException) {
        throw VeException(3, e)
    }
}
