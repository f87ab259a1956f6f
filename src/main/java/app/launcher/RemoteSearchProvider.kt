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
) : SearchProvider() {
    private val context: Context = context
    private val config: AppConfig = config
    private val lifecycle: Tag = lifecycle
    private val policy: WebSearchSuggestions = policy
    private val source: Marker9 = source
    private val dispatcher: CoroutineScope = dispatcher
    private val logger: AppLogger = logger
    private val abstentionCache: Lazy<PingDispatcher> = lazy {
        RemoteSearchProvider.Companion.pingDispatcher(this@RemoteSearchProvider)
    }
    private val index: Lazy<ObservationCursor> = lazy {
        RemoteSearchProvider.Companion.observationCursor(this@RemoteSearchProvider)
    }

    private var enabled: Boolean = !lifecycle.hasErrored() && policy.hasEngine()
    private var keys: List<Any?> = emptyList()
    private var loaded: Boolean = source.isMeteredConnection()
    private val writer: Lazy<AuditEntry> = lazy {
        RemoteSearchProvider.Companion.bufferFlusher(this@RemoteSearchProvider)
    }
    private val changeListener: SharedPreferences.OnSharedPreferenceChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
            enabled = !lifecycle.hasErrored() && policy.hasEngine()
        }

    override fun createFlow(query: String, rawQuery: String): SearchSuggestions {
        val state = SuggestionLoader2(this, query, rawQuery, null)
        return SearchSuggestions(state)
    }

    override fun isAllowed(rawQuery: String): Boolean =
        this.enabled && !QueryFilter.isExcluded(rawQuery)

    override fun getChangeListener(): SharedPreferences.OnSharedPreferenceChangeListener = changeListener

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

        fun ensureLoaded(tl: RemoteSearchProvider): Boolean {
            if (tl.loaded) {
                tl.loaded = tl.source.isMeteredConnection()
            }
            return tl.loaded
        }
    }
}
