package app.launcher

import android.content.Context
import android.content.Intent
import android.view.View
import dralalio.launcher.R

/** SuggestionLoader2's name for the web source whose rows it makes (RemoteSearchProvider). */
typealias SuggestionRepository = RemoteSearchProvider

/** SuggestionLoader2's name for the engine row's query and search page: a WebSuggestion (label, url). */
typealias EngineSuggestion = WebSuggestion

/** A search engine's search page address, `%s` the query (FieldSpec's [FieldSpec.name]). */
val FieldSpec.urlTemplate: String
    get() = name

/** The text a web row shows (its label): SuggestionLoader2 keeps the last suggestions while it starts alike. */
val UrlAction.title: CharSequence
    get() = label

/** RemoteSearchProvider's names for the web source's rows, which ActionLambda makes. */
typealias AuditEntry = SectionHeader
typealias ObservationCursor = ConfigFlow
typealias PingDispatcher = SourceFlow

/**
 * The web source's row while this metered network restricts background data (Data Saver on): suggestions are not
 * asked (ActionLambda kind 1); its tap ([retry], ActionLambda kind 0) checks the connection again and reruns the
 * search where it may ask now.
 */
class ConfigFlow(context: Context, config: AppConfig, retry: () -> Any?) : ActionItem(
    context.getString(R.string.web_search_suggestions_metered),
    context.getString(R.string.web_search_suggestions_metered_action), null, METERED_ID,
    defaultStyle("metered"), true, context, config, { retry() },
) {
    private companion object {
        const val METERED_ID = 0x7765_626dL
    }
}

/**
 * The web source's row where the engine could not be reached (ActionLambda kind 3): no internet connection; its
 * tap ([onTap], ActionLambda kind 2) launches [FlagStoreJob], which opens the network settings.
 */
class SourceFlow(context: Context, config: AppConfig, @JvmField val network: Marker9, onTap: () -> Any?) : ActionItem(
    context.getString(R.string.error_no_network_v2), context.getString(R.string.error_no_network_description), null,
    ERROR_ID, defaultStyle("offline"), true, context, config, { onTap() },
) {
    private companion object {
        const val ERROR_ID = 0x7765_6265L
    }
}

/** The connection-error row's job (ActionLambda kind 2): opens the network settings ([ConnectivityChecker.openNetworkSettings]). */
class FlagStoreJob(
    private val provider: RemoteSearchProvider,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val checker = provider.source as? ConnectivityChecker
        if (checker != null) {
            checker.openNetworkSettings()
        } else {
            provider.context.startActivity(Intent("android.settings.WIFI_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}

/** Which typed queries the web source keeps to the launcher (RemoteSearchProvider.isAllowed). */
object QueryFilter {
    /**
     * Whether [rawQuery] is not sent to the search engine: a blank query, or one of the launcher's slash commands
     * ("/summary": ModelHost.executeCommand runs it on the search key).
     */
    @JvmStatic
    fun isExcluded(rawQuery: String): Boolean {
        val query = rawQuery.trim()
        return query.isEmpty() || query.startsWith("/")
    }
}

/**
 * Whether web suggestions wait (RemoteSearchProvider's check of the HTTP client the bindings hand out, a
 * [ConnectivityChecker]): the active network is metered and Data Saver restricts its background data.
 */
fun Marker9.isMeteredConnection(): Boolean = (this as ConnectivityChecker).isMeteredConnection
