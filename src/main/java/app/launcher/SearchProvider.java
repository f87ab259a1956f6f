package app.launcher;

import android.content.SharedPreferences;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * A source of search suggestions the search screen asks while the user types (the web search engine's
 * suggestions, the contacts, the settings sections): for a query it gives a flow of suggestions, and it
 * says whether it answers a query at all. Its preference listener follows the settings it depends on.
 * It is one of the search screen's sources (SearchSource, as SuggestionLoader asks them).
 */
public abstract class SearchProvider extends SearchSource {

    /** The suggestions for {@code query} ({@code rawQuery} is the text as typed), produced as the user waits. */
    public abstract SearchSuggestions createFlow(String query, String rawQuery);

    /** Whether this provider answers {@code rawQuery}. */
    @Override
    public abstract boolean isAllowed(String rawQuery);

    /** The listener that follows this provider's settings while the search screen is shown. */
    public abstract SharedPreferences.OnSharedPreferenceChangeListener getChangeListener();

    /** The source's rows for the query: the provider's suggestion flow (each emission a list of rows). */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected Flow<List<Object>> results(String query, String lastQuery) {
        return (Flow) createFlow(query, lastQuery);
    }

    @Override
    public final SharedPreferences.OnSharedPreferenceChangeListener lookupListener() {
        return getChangeListener();
    }
}
