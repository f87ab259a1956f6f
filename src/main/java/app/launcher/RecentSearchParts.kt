package app.launcher

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Process
import android.os.UserManager
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import ninja.sesame.lib.bridge.v1.SearchResults
import ninja.sesame.lib.bridge.v1.SesameFrontend

/** The hint a search row carries (ShortcutResult's category), as RecentlyInstalledLoader and SearchSuggestionsLoader name it. */
typealias SearchHint = ShortcutPriority

/** The hint a search row carries, as RecentAppsCoroutine names it. */
typealias HighlightMode = ShortcutPriority

/** The Sesame integration as the shortcut search maps Sesame's shortcuts with it (ItemMapper.resolveShortcut). */
typealias ShortcutMapper = ItemMapper

/** A search row of an item ([iconInfo]) with its [hint], as RecentlyInstalledLoader names ShortcutResult's arguments. */
fun ShortcutResult(iconPackLookup: Context, iconInfo: Any, hint: SearchHint): ShortcutResult =
    ShortcutResult(iconPackLookup, iconInfo as IconRequest, hint)

/** A search row of a Sesame shortcut ([item]), as SearchShortcutsContinuation names ShortcutResult's arguments. */
fun ShortcutResult(appContext: Context, item: SesameShortcutAction, pos: ShortcutPriority): ShortcutResult =
    ShortcutResult(appContext, item as IconRequest, pos)

/** A list of rows handed on as the value SearchShortcutsContinuation builds it (its type there is Any). */
suspend fun FlowCollector<List<Any?>>.emit(rows: Any) {
    @Suppress("UNCHECKED_CAST")
    emit(rows as List<Any?>)
}

/** The rows a shortcut search gives where Sesame answers nothing. */
object ShortcutDefaults {
    @JvmField val EMPTY: List<ShortcutResult> = emptyList()
}

/** The user serial of a profile, as the App table keeps it. */
class ProfileSerial(@JvmField val serialNumber: Long)

/**
 * The Sesame integration as the search's recent apps read it (RecentAppsCoroutine's serializer): whether it is
 * connected (the integration on, Sesame bound, Pro), the profile whose apps the App table's rows of this user are,
 * and the database whose App table gives an app's id.
 */
class SesameAppIndex(
    private val integration: ItemMapper,
    context: Context,
    @JvmField val database: Database,
) {
    @JvmField val profile: ProfileSerial = ProfileSerial(
        (context.getSystemService(Context.USER_SERVICE) as UserManager).getSerialNumberForUser(Process.myUserHandle()))

    fun isConnected(): Boolean = integration.isEnabled()
}

/**
 * The launcher's parts RecentlyInstalledLoader reads: the context its rows are made with ([iconPackLookup]) and
 * the install dates of the App table ([appDao]: the feed repository's recently installed apps).
 */
class AppContext2(@JvmField val iconPackLookup: Context, feeds: FeedRepository) {
    @JvmField val appDao: RecentInstalls = RecentInstalls(feeds)
}

/** The apps installed lately, read from the App table's install dates (FeedRepository.loadRecentlyInstalled). */
class RecentInstalls(private val feeds: FeedRepository) {
    /** The apps installed in the last [maxAgeMs] milliseconds, newest first, at most [limit] of them. */
    fun queryRecentApps(maxAgeMs: Long, limit: Int): ChangeEvent = feeds.loadRecentlyInstalled(maxAgeMs, limit)
}

/** Sesame's search, asked only while the integration is on (the stand-in answers null: no Sesame is bound). */
class SesameSearchBridge(private val context: Context, private val integration: ItemMapper) {
    fun search(query: String): SearchResults? =
        if (integration.isEnabled()) SesameFrontend.search(context, query) else null
}

/**
 * What SearchShortcutsContinuation searches with: Sesame's search ([bridge]), whether contact shortcuts may show
 * ([allowsContacts]: the contacts permission is granted), the integration that maps Sesame's shortcuts to items
 * ([mapper]) and the context of the rows ([appContext]).
 */
class SearchContext(
    @JvmField val appContext: Context,
    @JvmField val bridge: SesameSearchBridge,
    @JvmField val allowsContacts: Boolean,
    @JvmField val mapper: ThreadService,
)

/** The app shortcuts Sesame finds for the query (SearchShortcutsContinuation); none for an empty query. */
class ShortcutSearchSource(@JvmField val components: SuggestionContext) : SearchSource() {
    override fun results(query: String, lastQuery: String): Flow<List<Any?>> = flow<List<Any?>> {
        if (query.isEmpty()) {
            emit(emptyList())
            return@flow
        }
        val context = components.context
        val integration = components.launchHelper as ItemMapper
        val searcher = SearchContext(context, SesameSearchBridge(context, integration),
            context.checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED,
            integration)
        searchShortcutsContinuation(this, searcher, query)
    }
}

/** The apps Sesame saw used last, not hidden (RecentAppsCoroutine), shown while nothing is typed. */
class RecentAppsSource(private val repository: MatcherHost) : SearchSource() {
    override fun results(query: String, lastQuery: String): Flow<List<Any?>> = flow<List<Any?>> {
        if (query.isEmpty()) recentApps(this, repository) else emit(emptyList())
    }
}

/**
 * The items launched often from the search screen in the last two weeks, not hidden (SearchSuggestionsLoader,
 * UsageHistory), each with the "Frequently searched" hint, shown while nothing is typed.
 */
class HistorySource(private val repository: MatcherHost) : SearchSource() {
    override fun results(query: String, lastQuery: String): Flow<List<Any?>> = flow<List<Any?>> {
        if (query.isEmpty()) SearchSuggestionsLoader(repository).invoke(this) else emit(emptyList())
    }
}
