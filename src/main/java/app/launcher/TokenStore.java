/*
 * Groups a config source, a lazy value box, the save-system Database, SharedPreferences and a
 * widgets holder. Each is final and assigned once in the constructor.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

public final class TokenStore {

    public final ComponentConfigSource config;
    public final LazyValueBox provider;
    public final Database database;

    public final SharedPreferences preferences;
    public final AppWidgetsHolder settings;

    public TokenStore(ComponentConfigSource config, LazyValueBox provider,
            Database database, SharedPreferences preferences, AppWidgetsHolder settings) {
        this.config = config;
        this.provider = provider;
        this.database = database;
        this.preferences = preferences;
        this.settings = settings;
    }
}
