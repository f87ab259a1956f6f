/*
 * Bundles nine collaborators, handed in once through the constructor, into final fields so that
 * callers can reach them from one object. The field names do not follow the types. For example,
 * the AppRepository argument is stored in context, the ContentProvider argument in repository, and
 * the BroadcastListener argument in searchEngines. No argument is checked, so a null passed in
 * stays null in its field.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import dralalio.launcher.savesystem.Database;

public final class AppServices {
    public final AppsListener settings;

    public final BroadcastListener searchEngines;

    public final Database database;

    public final PackageManager packageManager;

    public final SharedPreferences preferences;

    public final ContentProvider repository;

    public final Clock clock;

    public final AppRepository context;

    public final AccountSource contacts;

    public AppServices(final AppRepository appRepository, final ContentProvider contentProvider, final AppsListener appsListener, final Database database, final BroadcastListener searchProvider, final AccountSource accountSource, final Clock clock2, final PackageManager packageManager, final SharedPreferences sharedPreferences) {
        this.context = appRepository;
        this.repository = contentProvider;
        this.settings = appsListener;
        this.database = database;
        this.searchEngines = searchProvider;
        this.contacts = accountSource;
        this.clock = clock2;
        this.packageManager = packageManager;
        this.preferences = sharedPreferences;
    }
}
