package app.launcher

import android.content.Context
import android.content.SharedPreferences
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/** SuggestionLoader's name for the search screen's sources: the SuggestionContext SearchPresenter makes. */
typealias SearchComponents = SuggestionContext

/** The Sesame integration as SuggestionLoader checks it (ItemMapper, bound as ThreadService). */
typealias ThreadServiceImpl = ItemMapper

/** Where a search source's loader puts its rows (ItemLoader, SearchShortcutsContinuation). */
typealias ResultSink = FlowCollector<List<Any?>>

/**
 * One source of the search screen's rows, as SuggestionLoader asks it: for the typed query (and the query
 * before it) a flow of its rows; a source turned off ([isActive] false, or [suppressed]) gives none.
 */
abstract class SearchSource {
    @JvmField var isActive: Boolean = true
    @JvmField var suppressed: Boolean = false

    /** The rows for [query] ([lastQuery]: the query typed before it). */
    protected abstract fun results(query: String, lastQuery: String): Flow<List<Any?>>

    fun resolve(query: String, lastQuery: String): Flow<List<Any?>> =
        if (!isActive || suppressed) flowOf(emptyList()) else results(query, lastQuery)

    /** Whether the source takes [rawQuery] as its own (the domain source: an address). */
    open fun isAllowed(rawQuery: String): Boolean = false

    /** The listener that follows the source's settings while the search screen shows, if it has settings. */
    open fun lookupListener(): SharedPreferences.OnSharedPreferenceChangeListener? = null
}

/**
 * A source whose first-commit code is not in the build yet ([reason] names it): it gives no rows, and says so
 * in [toString].
 */
class SourceOut(private val reason: String) : SearchSource() {
    override fun results(query: String, lastQuery: String): Flow<List<Any?>> = flowOf(emptyList())
    override fun toString(): String = "SourceOut($reason)"
}

/**
 * The search screen's search components (SuggestionLoader's SearchComponents), made by SearchPresenter.onStart
 * from the screen, its scope and the parts of AppDependencies2: the sources SuggestionLoader asks, in its order.
 */
class SuggestionContext internal constructor(
    @JvmField val presenter: SearchPresenter,
    @JvmField val scope: CoroutineScope,
    @JvmField val context: Context,
    @JvmField val db: Database,
    @JvmField val settings: FolderStore?,
    @JvmField val installer: LazyValueBox?,
    @JvmField val launchHelper: ThreadService,
    @JvmField val iconLoader: ResultResolver?,
    @JvmField val imageCache: StringTransformer?,
    @JvmField val preferences: SharedPreferences,
    @JvmField val eventBus: EventBus?,
    @JvmField val appRegistry: AppRegistry?,
    @JvmField val packageWatcher: AppComponentProvider?,
    @JvmField val taskRunner: LabelProvider,
    @JvmField val layoutStore: LayoutStore,
    @JvmField val widgetLoader: Tag?,
    @JvmField internal val resultRouter: WebSearchSuggestions?,
    @JvmField val hotkeyRegistry: Marker?,
    @JvmField val contentSource: DialogHelper,
    @JvmField val billing: BillingState?,
    @JvmField val logger: AppLogger,
) {
    /** The apps whose label (or name) matches, ranked by ItemLoader. */
    @JvmField val appSource: SearchSource = AppSearchSource(this)
    /** The app shortcuts Sesame finds for the query (SearchShortcutsContinuation). */
    @JvmField val shortcutSource: SearchSource = ShortcutSearchSource(this)
    @JvmField val settingSource: SearchSource = SourceOut("settings sections")
    /**
     * The contacts whose name holds the query (the first commit's contact source, AppCacheStore: the contacts
     * provider through ContactSuggestionFetcher), or its permission prompt where the contacts permission is not granted.
     */
    @JvmField val contactSource: SearchSource = AppCacheStore(
        resolve(AppScope::class.java), Repository(context), context, iconLoader as AppConfig, packageWatcher,
        PreferenceRepository(resolve(PermissionManager::class.java)), Dispatcher())
    /**
     * The web source (RemoteSearchProvider): the chosen engine's row, which opens its search page for the query,
     * and the engine's suggestions; off while the launcher is an outdated client or no engine is chosen.
     */
    @JvmField val webSearchSource: SearchSource = RemoteSearchProvider(context, iconLoader as AppConfig,
        widgetLoader ?: resolve(Tag::class.java), resultRouter ?: resolve(WebSearchSuggestions::class.java),
        resolve(Marker9::class.java), scope, logger).also { it.presenter = presenter }
    @JvmField val fileSource: SearchSource = SourceOut("files")
    @JvmField val commandSource: SearchSource = SourceOut("slash commands")
    /** The calculator's answer to an arithmetic query (the StringTransformer binding, ExpressionCalculator). */
    @JvmField val calculatorSource: SearchSource = CalculatorSource(this)
    @JvmField val urlSource: SearchSource = SourceOut("addresses")
    @JvmField val domainSource: SearchSource = SourceOut("domains")
    @JvmField val actionSource: SearchSource = SourceOut("actions")
    @JvmField val fallbackSource: SearchSource = SourceOut("fallback")
    /** With nothing typed: the app shortcuts Sesame saw used last (ShortcutLoadLambda). */
    @JvmField val searchSource: SearchSource = SesameRecentSource(this)
    /** Sesame's suggestions for the query (SuggestionSearchCoroutine). */
    @JvmField val suggestionSource: SearchSource = SesameSuggestionSource(this)
    /** While nothing is typed: the apps Sesame saw used last (RecentAppsCoroutine). */
    @JvmField val recentSource: SearchSource = RecentAppsSource((appSource as AppSearchSource).repository)
    /** While nothing is typed: the apps installed in the last three days (RecentlyInstalledLoader). */
    @JvmField val favoriteSource: SearchSource = RecentlyInstalledSource(this)
    /** While nothing is typed: the items launched often from the search screen (SearchSuggestionsLoader). */
    @JvmField val historySource: SearchSource = HistorySource((appSource as AppSearchSource).repository)

    private fun <T> resolve(type: Class<T>): T =
        type.cast(KoinContainer.get().rootScope.get(null, ClassKeys.of(type), null))

    /** Every source, whose settings listeners SuggestionLoader hands the preference changes to. */
    val listeners: List<SearchSource>
        get() = listOf(appSource, shortcutSource, settingSource, contactSource, webSearchSource, fileSource,
            commandSource, calculatorSource, urlSource, domainSource, actionSource, fallbackSource, searchSource,
            suggestionSource, recentSource, favoriteSource, historySource)
}

/**
 * The app source (a query that starts with a dot: the "." listing of [appsLoader]): the search repository ([MatcherHost]) over the apps of the all-apps list (the screen's
 * loadSearchItems, hidden apps left out), each scored against the query by FuzzyMatchLambda (a query's scores
 * are kept while it is the one typed); ItemLoader ranks the matches into rows.
 */
class AppSearchSource(@JvmField val components: SuggestionContext) : SearchSource() {
    @JvmField val repository: MatcherHost = object : MatcherHost(components.context,
        components.settings as FeedRepository, components.db, components.installer as DatabaseHolder,
        SesameAppIndex(components.launchHelper as ItemMapper, components.context, components.db)) {
        private var cachedQuery: String? = null
        private val cache = HashMap<IconRequest, Any>()

        override fun getIndex(): Any = components.taskRunner

        override fun getJobs(): Items = Items { components.presenter.loadSearchItems() }

        override fun scoreQueryWithCache(item: IconRequest, query: SearchQuery2, fallbackQuery: SearchQuery2,
                                         transliterator: Transliterator, reverse: Boolean): FuzzyMatch? {
            val key = query.text + "\u0000" + fallbackQuery.text + "\u0000" + reverse
            synchronized(cache) {
                if (key != cachedQuery) {
                    cache.clear()
                    cachedQuery = key
                }
                cache[item]?.let { return it as? FuzzyMatch }
            }
            val match = FuzzyMatchLambda(this, query, fallbackQuery, transliterator, reverse).invoke(item) as FuzzyMatch?
            synchronized(cache) { if (key == cachedQuery) cache[item] = match ?: NO_MATCH }
            return match
        }
    }

    /** The "." listing: the apps by key prefix (AppsLoader, QueryAppsLambda). */
    @JvmField val appsLoader = AppsLoader(components.context, AppSource { components.presenter.loadSearchItems() },
        components.billing ?: KoinContainer.get().rootScope.get(null, ClassKeys.of(FeatureFlags::class.java), null)
            as FeatureFlags, components.iconLoader)

    override fun results(query: String, lastQuery: String): Flow<List<Any?>> = flow<List<Any?>> {
        if (query.isEmpty()) emit(emptyList())
        else if (query.startsWith(".")) appsLoader.queryApps(query).collect { emit(it) }
        else ItemLoader(query, repository).invoke(this)
    }

    private companion object {
        val NO_MATCH = Any()
    }
}

/**
 * The calculator source: the query evaluated by the calculator the object graph binds (ExpressionCalculator, as
 * StringTransformer: null where the query is no expression). An answer other than the query itself is a row
 * ("= answer", the query below it); a tap copies the answer, as the launcher copies a text elsewhere
 * ("Copied to clipboard").
 */
class CalculatorSource(@JvmField val components: SuggestionContext) : SearchSource() {
    override fun results(query: String, lastQuery: String): Flow<List<Any?>> = flow<List<Any?>> {
        val expression = query.trim()
        val calculator = components.imageCache
        val answer = if (expression.isEmpty() || calculator == null) null else calculator.transform(expression)
        if (answer.isNullOrEmpty() || answer == expression) {
            emit(emptyList())
            return@flow
        }
        val context = components.context
        emit(listOf(ActionItem("= $answer", expression, null, ANSWER_ID, ActionItem.defaultStyle(expression), true,
            context, components.iconLoader ?: object : ResultResolver {}) {
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager)
                .setPrimaryClip(android.content.ClipData.newPlainText(answer, answer))
            android.widget.Toast.makeText(context, dralalio.launcher.R.string.dialog_debug_copied_text_confirmation,
                android.widget.Toast.LENGTH_SHORT).show()
        }))
    }

    private companion object {
        /** The answer row's id: one row, which stays the same row while the query changes. */
        const val ANSWER_ID = 0x6361_6c63L
    }
}

/** A character between words (a space, a dash...): ItemLoader's test of a query typed as initials. */
fun Char.isWordChar(): Boolean = !isLetterOrDigit()

/**
 * A space at the end of a query, which SuggestionLoader.normalizeQuery keeps after trimming (the calculator
 * source reads a query that ends in one as finished).
 */
fun Char.isSafeChar(): Boolean = this == ' '

/** Maps each element ([transform]), in order. */
inline fun <T, R> List<T>.mapAll(transform: (T) -> R): List<R> = map(transform)

/**
 * A step of ItemLoader's ranking over the scored items ([source]): kind 4 keeps the items that matched (drops
 * the nulls of the items that did not).
 */
class StepSequence(@JvmField val kind: Int, private val source: List<Any?>) : Sequence<Any?> {
    init {
        require(kind == 4) { "unknown step kind $kind" }
    }

    override fun iterator(): Iterator<Any?> = source.filterNotNull().iterator()
}

/**
 * What ItemLoader's ranking makes of a match ([host]: the search repository): kind 8 makes the match's item a
 * search row (ShortcutResult, no hint yet; SuggestionLoader.activateHotkeyItem marks the first).
 */
class ItemSelector(@JvmField val kind: Int, @JvmField val host: MatcherHost) : (Any?) -> Any? {
    init {
        require(kind == 8) { "unknown selector kind $kind" }
    }

    override fun invoke(match: Any?): Any? =
        ShortcutResult(host.context, (match as FuzzyMatch).item, ShortcutPriority.SE_HI_NONE)
}

/**
 * ItemLoader's ranked rows: kind 1 orders the matches of [steps] best first (fewest edits, then the earliest
 * start in the text; ties keep the list's order) and makes each a row with [selector].
 */
class SelectedSequence(private val steps: StepSequence, private val selector: ItemSelector, @JvmField val kind: Int) {
    init {
        require(kind == 1) { "unknown selection kind $kind" }
    }

    fun collectAll(): List<Any?> = steps.map { it as FuzzyMatch }
        .sortedWith(compareBy<FuzzyMatch>({ it.range.errors }, { it.range.start }))
        .map(selector)
        .toList()
}

/**
 * The search SearchPresenter.runSearch launches for a query: SuggestionLoader's rows for it, each time they
 * change, become the screen's rows (below the toolbar's padding row), the first app marked as the one the
 * keyboard's search key opens; where nothing is found for a typed query, the "Search more apps" row.
 */
class SearchRequest(
    private val presenter: SearchPresenter,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loader = presenter.rv ?: return
        loader.fetchSuggestions(query).collect { items ->
            SuggestionLoader.activateHotkeyItem(items)
            val rows = ArrayList<Any?>(items.size + 1)
            rows.add(loader.debouncer)
            rows.addAll(items)
            // a typed query that finds nothing: the row that searches the app store for it (SearchMoreAppsBinding)
            if (items.isEmpty() && query.isNotBlank()) {
                rows.add(SearchMoreAppsBinding(presenter.deps.context, SearchHost(query.trim())))
            }
            presenter.showSorting = rows
            presenter.initList()
        }
    }
}
