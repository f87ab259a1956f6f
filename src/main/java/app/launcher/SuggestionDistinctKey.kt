package app.launcher

import java.util.Locale

/**
 * The key web search suggestions are told apart by: the suggested text in lower case, so that one
 * suggestion that differs from another only in case is shown once.
 */
internal object SuggestionDistinctKey : (String) -> String {
    override fun invoke(suggestion: String): String = suggestion.lowercase(Locale.ROOT)
}
