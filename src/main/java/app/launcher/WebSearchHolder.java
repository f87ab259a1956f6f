package app.launcher;

import android.content.SharedPreferences;

/**
 * A single of BindingsModule (DependencyFactory2 case 6) made with the dialog host, the app's preferences
 * and the web search suggestions: the web search settings that the engine page (ThemeColorLambda kind 9)
 * is built over, which the "websearch" command opens (WebSearchLauncher).
 */
public final class WebSearchHolder extends WebSearchSettings {
    public final WebSearchSuggestions suggestions;

    public WebSearchHolder(DialogHost dialogHost, SharedPreferences preferences, WebSearchSuggestions suggestions) {
        super(dialogHost, preferences);
        this.suggestions = suggestions;
    }
}
