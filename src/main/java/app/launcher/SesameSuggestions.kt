package app.launcher

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ninja.sesame.lib.bridge.v1.SearchResults
import ninja.sesame.lib.bridge.v1.SuggestOnComplete

/**
 * What the Sesame suggestions (suggestionSearch) are found with: the rows' [context], whether the integration is
 * fully set up ([isIntegrationReady]: Sesame's own "suggestion" entries show only then) and the integration that
 * asks Sesame and maps its shortcuts to items ([integration]).
 */
class SuggestionSource(
    @JvmField val context: Context,
    @JvmField val isIntegrationReady: Boolean,
    @JvmField val integration: ItemMapper,
) {
    companion object {
        /** The apps the widget picker suggested last (its ranked suggestions), empty before it first loaded. */
        @JvmField
        var suggestions: List<*> = emptyList<Any?>()
    }
}

/** Hands the results of Sesame's suggestion search ([SuggestOnComplete]) to the search that waits for them. */
class SearchCallback(private val continuation: Continuation<SearchResults?>) : SuggestOnComplete {
    override fun onComplete(results: SearchResults?) = continuation.resume(results)
}

/**
 * The search screen's Sesame suggestions (SuggestionSearchCoroutine): Sesame's suggestions for the query, asked
 * while the integration is on; SuggestionLoader asks for them with nothing typed, when there are none.
 */
class SesameSuggestionSource(@JvmField val components: SuggestionContext) : SearchSource() {
    override fun results(query: String, lastQuery: String): Flow<List<Any?>> = flow<List<Any?>> {
        val integration = components.launchHelper as ItemMapper
        suggestionSearch(query, SuggestionSource(components.context, integration.isIntegrationReady(), integration))
    }
}

/**
 * The search screen's Sesame rows with nothing typed (ShortcutLoadLambda): the app shortcuts Sesame saw used last,
 * asked while the integration is on.
 */
class SesameRecentSource(@JvmField val components: SuggestionContext) : SearchSource() {
    override fun results(query: String, lastQuery: String): Flow<List<Any?>> = flow<List<Any?>> {
        val collector = this
        val host = ShortcutHost(components.launchHelper, components.context)
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            @Suppress("UNCHECKED_CAST")
            val completion = continuation as Continuation<Any?>
            ShortcutLoadLambda(host, completion).invoke(collector, completion)
        }
    }
}

/** What ShortcutLoadLambda asks Sesame with: the [integration] and the [context] of its rows. */
class ShortcutHost(@JvmField val integration: ThreadService, @JvmField val context: Context)

/** A coroutine's continuation of any result, as ShortcutLoadLambda (a decompiled coroutine) names it. */
typealias AnyContinuation = Continuation<Any?>

/** A flow's collector of any rows, as ShortcutLoadLambda (a decompiled coroutine) names it. */
typealias AnyCollector = kotlinx.coroutines.flow.FlowCollector<Any?>

/**
 * A collector's emit as a decompiled coroutine (ShortcutLoadLambda) calls it: with its own [continuation],
 * answering COROUTINE_SUSPENDED while the collector suspends (the coroutine is resumed once it took [value]).
 */
fun kotlinx.coroutines.flow.FlowCollector<Any?>.emit(value: Any?, continuation: Continuation<*>): Any? {
    val collector = this
    @Suppress("UNCHECKED_CAST")
    return (suspend { collector.emit(value) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
