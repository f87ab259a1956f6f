/*
 * Fetches app info for one package from the backend. It returns null at once when the account
 * store has no current state or that state has no token. Otherwise it builds the endpoint URL with
 * the package and client code, pairs the loaded identifier with the token as credentials, and
 * parses the reply as AppInfoResponse.
 */
package app.launcher

import dralalio.launcher.backend.categorization.model.AppInfoResponse
import dralalio.launcher.niagarald.AccountStore

private suspend fun fetchAppInfo(
    repository: SimilarAppsRepository,
    pkg: String,
): AppInfoResponse? {
    // The cast throws ClassCastException if the repository scope is not an AccountStore.
    val scope = repository.scope as AccountStore
    val state = scope.currentState() ?: return null
    val jwt = state.token ?: return null

    val httpRequest = QueryBuilder().apply {
        AnalyticsLogger.applyEndpoint(this, true)
        addPathSegment("app-info")
        addQueryParameter("pkg", pkg)
        // Parameter c carries the crash reporter's client code as text.
        addQueryParameter("c", (repository.crashReporter as AnalyticsManager).clientCode().toString())
    }.build()

    val encoded = repository.appIndex.loadIdentifier()
    val credentials = AuthCredentials(encoded, jwt)
    val request = RequestBuilder().apply {
        url = httpRequest
        AnalyticsLogger.applyCredentials(this, credentials)
    }.build()
    return RequestExecutor.execute(
        repository.apiService,
        request,
        SerializerResponseParser(AppInfoResponse.serializer()),
    )
}
