package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The answer of a call of the launcher's server read as a JSON model by its serializer (JsonSerializerWrapper). */
typealias SerializerResponseParser<T> = JsonSerializerWrapper<T>

/** Runs a call of the launcher's server off the main thread (fetchAppInfo). */
object RequestExecutor {
    /**
     * Runs [request] on the launcher's HTTP client [client] and returns the model [parser] reads from the answer;
     * a server that can't be reached or refuses the call throws, as the client throws.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> execute(client: Marker9, request: ApiRequest, parser: SerializerResponseParser<T>): T =
        withContext(Dispatchers.IO) {
            ApiRequests.execute(client as ConnectivityChecker, request, parser) as T
        }
}
