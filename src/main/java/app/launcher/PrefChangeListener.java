/*
 * Reacts to shared-preference changes for one of two owners chosen by kind. When kind is 0, the
 * owner must be an AppCacheStore. Any other kind requires a SuggestionsManager, and otherwise the
 * cast throws ClassCastException.
 */
package app.launcher;

import android.content.SharedPreferences;

public final class PrefChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    // 0 = contact search source, anything else = web suggestions manager
    public final int kind;
    public final SearchSource owner;

    public PrefChangeListener(SearchSource owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        int kind = this.kind;
        SearchSource owner = this.owner;
        switch (kind) {
            case 0: {
                AppCacheStore contactSource = (AppCacheStore) owner;
                if (kotlin.jvm.internal.Intrinsics.areEqual("dralalio.launcher.key.ENABLE_CONTACT_SEARCH", key)) {
                    contactSource.getClass();
                }
                return;
            }
            default: {
                SuggestionsManager suggestionsManager = (SuggestionsManager) owner;
                // A null key is skipped. The hash comparison is a cheap pre-check before the full
                // string equals.
                if (key != null && key.hashCode() == 1921347265 && key.equals("dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE")) {
                    // Recomputed only when the web suggestions engine key changes. It is true only
                    // when the lifecycle's last result is false and the policy allows it.
                    suggestionsManager.enabled = !((LauncherPromptManager) suggestionsManager.lifecycle).getLastResult()
                            && suggestionsManager.policy.isAllowed();
                }
                return;
            }
        }
    }
}
