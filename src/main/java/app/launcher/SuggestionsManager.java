package app.launcher;

import android.content.SharedPreferences;

/**
 * A search source of web suggestions, as its settings listener (PrefChangeListener, kind 1) keeps it: it answers
 * ({@link #enabled}) while the launcher is not an outdated client ({@link #lifecycle}, the launcher-prompt state
 * LauncherPromptManager, whose lastResult says an update is required) and its engine policy allows suggestions.
 */
public abstract class SuggestionsManager extends SearchProvider {
    public boolean enabled;
    public final Tag lifecycle;
    public final WebSearchSuggestions policy;
    private final PrefChangeListener listener;

    protected SuggestionsManager(Tag lifecycle, WebSearchSuggestions policy) {
        this.lifecycle = lifecycle;
        this.policy = policy;
        this.enabled = !((LauncherPromptManager) lifecycle).getLastResult() && policy.isAllowed();
        this.listener = new PrefChangeListener(this, 1);
    }

    /**
     * The source's rows: none while the launcher is an outdated client (the check may turn on while the search
     * screen shows) or for a query it doesn't answer ({@link #isAllowed}: while it is off, or for a query it keeps
     * to the launcher), else its suggestion flow.
     */
    @Override
    protected kotlinx.coroutines.flow.Flow<java.util.List<Object>> results(String query, String lastQuery) {
        if (((LauncherPromptManager) this.lifecycle).getLastResult() || !isAllowed(query)) {
            return kotlinx.coroutines.flow.FlowKt.flowOf(java.util.Collections.emptyList());
        }
        return super.results(query, lastQuery);
    }

    @Override
    public SharedPreferences.OnSharedPreferenceChangeListener getChangeListener() {
        return this.listener;
    }
}
