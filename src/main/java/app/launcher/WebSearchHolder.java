package app.launcher;

import android.content.SharedPreferences;

/**
 * A single of BindingsModule (DependencyFactory2 case 6) made with the dialog host, the app's preferences
 * and the web search suggestions. No first-commit file reads it or calls a member of it: it keeps what
 * the binding hands it.
 */
public final class WebSearchHolder {
    public final DialogHost dialogHost;
    public final SharedPreferences preferences;
    public final WebSearchSuggestions suggestions;

    public WebSearchHolder(DialogHost dialogHost, SharedPreferences preferences, WebSearchSuggestions suggestions) {
        this.dialogHost = dialogHost;
        this.preferences = preferences;
        this.suggestions = suggestions;
    }
}
