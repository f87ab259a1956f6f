/*
 * Tracks the web suggestion engine chosen in SharedPreferences and the engine numbers the remote
 * config disables, and fetches suggestions for a query. The engine is built at construction and
 * rebuilt whenever its preference key changes. The disabled list is loaded at construction and
 * again on each settings refresh. fetchSuggestions returns an empty list unless an engine is set,
 * its number isn't -1 and it isn't disabled.
 */
package app.launcher

import android.content.SharedPreferences
import android.net.Uri

class WebSearchSuggestions(
    private val preferences: SharedPreferences,
    private val engineFactory: Marker9,
    private val host: RemoteConfig
) : SharedPreferences.OnSharedPreferenceChangeListener,
    PreferenceRefreshable {

    /**
     * Engine numbers to turn off. It stays empty until the remote config supplies a list.
     */
    private var disabledEngines = emptyList<Int?>()

    private var currentEngine: FieldSpec? = null

    /** The engine chosen in settings (DummySearchEngine for none), whose search page the engine row opens. */
    val engine: FieldSpec?
        get() = currentEngine

    init {
        // SharedPreferences holds listeners weakly, so change events arrive only while this object
        // stays referenced elsewhere.
        preferences.registerOnSharedPreferenceChangeListener(this)
        currentEngine = createEngine(
            preferences.getInt("dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE", -1)
        )
        (host as RemoteConfigImpl).listeners.add(this)
        disabledEngines = host.loadStringList(
            "disabled_web_search_suggestion_engines"
        ) ?: disabledEngines
    }

    /**
     * 0 maps to Google and 1 to DuckDuckGo. -1, the default when the key is unset, maps to the
     * dummy engine. Any other id maps to null, so fetchSuggestions returns an empty list.
     */
    private fun createEngine(engineId: Int): FieldSpec? = when (engineId) {
        0 -> GoogleSuggestSource(engineFactory)
        1 -> DuckDuckGoSuggestions(engineFactory)
        -1 -> DummySearchEngine()
        else -> null
    }

    /** Whether suggestions are asked at all: an engine is chosen and the remote config doesn't turn it off. */
    fun isAllowed(): Boolean = hasEngine() && !disabledEngines.contains(currentEngine?.number)

    // An engine number of -1 stands for "no engine"
    fun hasEngine(): Boolean {
        val number = currentEngine?.number
        return number != null && number != -1
    }

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences?,
        key: String?
    ) {
        // Changes to other keys, or a null key, are ignored.
        when (key) {
            "dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE" ->
                currentEngine = createEngine(preferences.getInt("dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE", -1))
        }
    }

    override fun onSettingsRefreshed() {
        // A missing list resets to empty, so engines that were disabled earlier become allowed
        // again.
        disabledEngines = host.loadStringList(
            "disabled_web_search_suggestion_engines"
        ) ?: emptyList()
    }

    suspend fun fetchSuggestions(query: String): List<WebSuggestion> {
        val engine = currentEngine ?: return emptyList()
        if (!hasEngine() || disabledEngines.contains(engine.number)) {
            return emptyList()
        }
        val currentEngine = currentEngine
        // The engine's name serves as a format template for the normalized query, percent-encoded
        // by Uri.encode (a space becomes %20). This request is passed to the result filter.
        val searchRequest = if (currentEngine != null && hasEngine()) WebSuggestion(
            query, currentEngine.name.format(
                Uri.encode(
                    StringUtils.normalize(query).toString()
                )
            )
        ) else null
        // The cast requires the engine to implement SuggestionProvider. Results are filtered, then
        // deduplicated by SuggestionDistinctKey keeping the first occurrence, then mapped in their
        // original order.
        return (engine as SuggestionProvider).suggest(query)
            .asSequence()
            .filter(ThemeColorLambda(12, searchRequest) as (String) -> Boolean)
            .distinctBy(SuggestionDistinctKey)
            .map(ThemeColorLambda(13, engine) as (String) -> WebSuggestion)
            .toList()
    }
}
