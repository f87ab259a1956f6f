package app.launcher;

import android.content.SharedPreferences;

/**
 * A source of search suggestions the search screen asks while the user types (the web search engine's
 * suggestions, the contacts, the settings sections): for a query it gives a flow of suggestions, and it
 * says whether it answers a query at all. Its preference listener follows the settings it depends on.
 */
public abstract class SearchProvider {

    /** The suggestions for {@code query} ({@code rawQuery} is the text as typed), produced as the user waits. */
    public abstract SearchSuggestions createFlow(String query, String rawQuery);

    /** Whether this provider answers {@code rawQuery}. */
    public abstract boolean isAllowed(String rawQuery);

    /** The listener that follows this provider's settings while the search screen is shown. */
    public abstract SharedPreferences.OnSharedPreferenceChangeListener getChangeListener();
}
