/*
 * Builds the suggestion lists that a flow collector receives for one query. With no usable engine
 * it emits one empty list. Otherwise it emits a first list at once: the header, an engine action,
 * and either a cached item or the recent results. Unless the repository is disabled, it then emits
 * a second list with remote results or a connection-error item. invoke starts load without a
 * dispatcher switch, so the class can serve as a flow block. repo.recent is shared state between
 * calls.
 */
package app.launcher

import android.net.Uri
import dralalio.launcher.util.exception.ServerConnectionException
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SuggestionLoader2(
    private val repo: SuggestionRepository,
    private val query: String,
    private val source: String
) : Function2<FlowCollector<List<Any?>>, Continuation<Unit>, Any?> {
    /** As the web source (RemoteSearchProvider.createFlow) makes it: over the source, for a query. */
    constructor(repo: SuggestionRepository, query: String, source: String,
                @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(repo, query, source)

    /** Collecting the source's SearchSuggestions runs [load]. */
    override fun invoke(collector: FlowCollector<List<Any?>>, continuation: Continuation<Unit>): Any? =
        suspend { load(collector) }.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun load(sendChannel: FlowCollector<List<Any>>) {
        val policy = repo.policy
        // The engine action exists only when the policy has an engine and hasEngine() agrees. The
        // trimmed, URL-encoded query is formatted into the engine's URL template.
        val engineSuggestion = policy.engine?.let {
            if (policy.hasEngine())
                EngineSuggestion(query,
                    it.urlTemplate.format(Uri.encode(query.trim())))
            else
                null
        }

        if (engineSuggestion == null) {
            sendChannel.emit(emptyList())
            return
        }

        // Recent results survive only if the first title starts with the query's first letter,
        // ignoring case. For example, "Maps" is kept for "m" but dropped for "x" or for an empty
        // query.
        if (!repo.recent.isEmpty()) {
            val firstTitle = repo.recent.first().title
            if (firstTitle.isEmpty() || query.isEmpty() ||
                firstTitle[0].lowercaseChar() != query[0].lowercaseChar()
            ) {
                repo.recent = emptyList()
            }
        }

        val engineAction = UrlAction(
            engineSuggestion.label,
            engineSuggestion.url,
            412316860424.toLong(),
            repo.context,
            repo.config
        )

        val inlineSuggestions = buildList<Any> {
            add(repo.headerSection.value)
            add(engineAction)
            if (repo.isDisabled()) {
                add(repo.lazyCache.value)
            } else {
                addAll(repo.recent)
            }
        }
        // This first emit shows results before any network work starts.
        sendChannel.emit(inlineSuggestions)
        if (repo.isDisabled()) {
            repo.recent = emptyList()
            return
        }
        repo.ensureLoaded(
            query,
            source
        )

        var failed = false
        var suggestions: List<UrlAction> = emptyList()
        try {
            // Only ServerConnectionException is caught here, so any other failure propagates out
            // of load.
            val remoteSuggestions = repo.policy.fetchSuggestions(query)
            // At most four remote suggestions are shown
            suggestions = remoteSuggestions.take(4).map { item ->
                UrlAction(
                    item.label,
                    item.url,
                    CodePointUtils.now(),
                    repo.context,
                    repo.config
                )
            }
        } catch (e: ServerConnectionException) {
            failed = true
        }

        val results = buildList<Any> {
            add(repo.headerSection.value)
            add(engineAction)
            if (failed) {
                add(repo.connectionErrorItem.value)
            } else {
                // repo.recent is replaced only on success, so a failed fetch leaves the previous
                // results in place.
                repo.recent = suggestions
                addAll(suggestions)
            }
        }
        sendChannel.emit(results)
    }
}
