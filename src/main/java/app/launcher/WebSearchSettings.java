package app.launcher;

import android.content.SharedPreferences;

/** The web-search settings page's state: where it shows its dialogs and the preferences that keep the chosen suggestions engine. */
public class WebSearchSettings {
    public static final String KEY_SUGGESTIONS_ENGINE = "dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE";

    /** Where the page and its confirm dialog show (the first commit reads it as context). */
    public final DialogHost context;
    public final SharedPreferences preferences;

    public WebSearchSettings(DialogHost context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    /** The chosen suggestions engine, -1 when none was chosen. */
    public final int getEngine() {
        return this.preferences.getInt(KEY_SUGGESTIONS_ENGINE, -1);
    }

    public final void setEngine(int id) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putInt(KEY_SUGGESTIONS_ENGINE, id);
        edit.apply();
    }

    /** The suggestion engines by number, as the engine page lists them. */
    public final SearchEngineRegistry engines = new SearchEngineRegistry();
}
