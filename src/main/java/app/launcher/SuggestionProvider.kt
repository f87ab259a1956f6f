package app.launcher

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A web search engine that suggests search terms while the user types: [FieldSpec]'s search engine with
 * its number, name ([hint]), [icon] and [color], the search page's address ([searchUrl], `%s` the query)
 * and the suggestion API's ([suggestUrl], kept as [jsonName]). Subclasses fetch the suggestions for a
 * query in [suggest]; [parseValue], FieldSpec's form with the caller's continuation, runs that.
 */
abstract class SuggestionProvider(
    number: Int,
    hint: Int,
    icon: Int,
    color: Int,
    searchUrl: String,
    suggestUrl: String
) : FieldSpec(number, hint, icon, color, searchUrl, suggestUrl) {

    /** The suggested search terms for [query], best first; empty when the engine has none. */
    abstract suspend fun suggest(query: String): List<String>

    final override fun parseValue(value: String, continuation: Continuation2): Any? =
        suspend { suggest(value) }.startCoroutineUninterceptedOrReturn(continuation)
}
