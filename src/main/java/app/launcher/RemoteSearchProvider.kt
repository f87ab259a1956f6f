package app.launcher

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RemoteSearchProvider(
    context: Context,
    config: AppConfig,
    lifecycle: Tag,
    policy: WebSearchSuggestions,
    source: Marker9,
    dispatcher: CoroutineScope,
    logger: AppLogger,
) : SuggestionsManager(lifecycle, policy) {
    @JvmField val context: Context = context
    @JvmField val config: AppConfig = config
    @JvmField val source: Marker9 = source
    private val dispatcher: CoroutineScope = dispatcher
    /** The scope the connection-error row's job runs in (ActionLambda). */
    @JvmField val scope: CoroutineScope = dispatcher
    private val logger: AppLogger = logger
    private val abstentionCache: Lazy<PingDispatcher> = lazy {
        RemoteSearchProvider.Companion.pingDispatcher(this@RemoteSearchProvider)
    }
    private val index: Lazy<ObservationCursor> = lazy {
        RemoteSearchProvider.Companion.observationCursor(this@RemoteSearchProvider)
    }

    private var keys: List<Any?> = emptyList()
    private var loaded: Boolean = source.isMeteredConnection()
    private val writer: Lazy<AuditEntry> = lazy {
        RemoteSearchProvider.Companion.bufferFlusher(this@RemoteSearchProvider)
    }

    override fun createFlow(query: String, rawQuery: String): SearchSuggestions {
        val state = SuggestionLoader2(this, query, rawQuery, null)
        return SearchSuggestions(state)
    }

    override fun isAllowed(rawQuery: String): Boolean =
        this.enabled && !QueryFilter.isExcluded(rawQuery)

    /**
     * SuggestionLoader2's view of this source (its SuggestionRepository): the suggestion rows shown for the last
     * query ([recent], kept while the next query starts with the same letter), the rows its lazies make, whether
     * suggestions wait for an unmetered connection ([isDisabled]) and the pause before asking the engine.
     */
    var recent: List<UrlAction>
        get() = keys.filterIsInstance<UrlAction>()
        set(value) {
            keys = value
        }
    val headerSection: Lazy<AuditEntry> get() = writer
    val lazyCache: Lazy<ObservationCursor> get() = index
    val connectionErrorItem: Lazy<PingDispatcher> get() = abstentionCache

    /** The search screen (SuggestionContext sets it), whose query the metered-connection row's tap reruns (ActionLambda). */
    @JvmField var presenter: SearchPresenter? = null

    fun isDisabled(): Boolean = loaded

    suspend fun ensureLoaded(query: String, source: String) = validateEntry(this, query, source)

    companion object {
        suspend fun validateEntry(provider: RemoteSearchProvider, query: String, s: String) {
            delay(200L)
            val length = query.length
            val diff = Math.abs(length - s.length)
            // Waits longer while the query changes by at most one character, except on every fifth length.
            if (diff > 1 || (length + 1) % 5 == 0) {
                return
            }
            delay(400L)
        }

        @JvmStatic
        fun ensureLoaded(tl: RemoteSearchProvider): Boolean {
            if (tl.loaded) {
                tl.loaded = tl.source.isMeteredConnection()
            }
            return tl.loaded
        }

        /** The connection-error row: the engine could not be reached; its tap checks again (ActionLambda kind 3). */
        fun pingDispatcher(provider: RemoteSearchProvider): PingDispatcher = ActionLambda(provider, 3).invoke() as SourceFlow

        /** The metered-connection row: suggestions wait while Data Saver restricts this metered network (kind 1). */
        fun observationCursor(provider: RemoteSearchProvider): ObservationCursor =
            ActionLambda(provider, 1).invoke() as ConfigFlow

        /** The "Web suggestions" header above the engine row (kind 4). */
        fun bufferFlusher(provider: RemoteSearchProvider): AuditEntry = ActionLambda(provider, 4).invoke() as SectionHeader
    }
}
