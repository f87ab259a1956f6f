/*
 * Holds one reference to each shared service so they can travel together as a single object. Every
 * field is final and set once in the constructor, which stores each argument as given, so a null
 * argument stays null. Four extra fields (db, hotkeyRegistry, contentSource and billing) are
 * aliases. Each is assigned the same argument as database, marker, dialogHelper or analytics, so
 * code reading either name sees the same object.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

public final class AppDependencies2 {
    public final Context context;
    public final Database database;
    public final FolderStore settings;
    public final LazyValueBox installer;
    public final ThreadService launchHelper;
    public final ResultResolver iconLoader;
    public final StringTransformer imageCache;
    public final SharedPreferences preferences;
    public final EventBus eventBus;
    public final AppRegistry appRegistry;
    public final AppComponentProvider packageWatcher;
    public final LabelProvider taskRunner;
    public final LayoutStore layoutStore;
    public final Tag widgetLoader;
    public final WebSearchSuggestions resultRouter;
    public final Marker marker;
    public final DialogHelper dialogHelper;
    public final BillingState analytics;
    public final AppLogger logger;
    /** The same parts under the names the search components read (SearchPresenter.onStart). */
    public final Database db;
    /**
     * Same object as marker, set from the same constructor argument.
     */
    public final Marker hotkeyRegistry;
    /**
     * Same object as dialogHelper, set from the same constructor argument.
     */
    public final DialogHelper contentSource;
    /**
     * Same object as analytics, set from the same constructor argument.
     */
    public final BillingState billing;

    /**
     * Takes nineteen parameters, all of distinct types, so passing two of them in the wrong order
     * fails to compile rather than swapping services.
     */
    public AppDependencies2(Context context, Database database,
                            FolderStore settings,
                            LazyValueBox installer,
                            ThreadService launchHelper,
                            ResultResolver iconLoader,
                            StringTransformer imageCache,
                            SharedPreferences preferences,
                            EventBus eventBus,
                            AppRegistry appRegistry,
                            AppComponentProvider packageWatcher,
                            LabelProvider taskRunner,
                            LayoutStore layoutStore,
                            Tag widgetLoader,
                            WebSearchSuggestions resultRouter,
                            Marker marker, DialogHelper dialogHelper, BillingState analytics, AppLogger logger) {
        this.context = context;
        this.database = database;
        this.settings = settings;
        this.installer = installer;
        this.launchHelper = launchHelper;
        this.iconLoader = iconLoader;
        this.imageCache = imageCache;
        this.preferences = preferences;
        this.eventBus = eventBus;
        this.appRegistry = appRegistry;
        this.packageWatcher = packageWatcher;
        this.taskRunner = taskRunner;
        this.layoutStore = layoutStore;
        this.widgetLoader = widgetLoader;
        this.resultRouter = resultRouter;
        this.marker = marker;
        this.dialogHelper = dialogHelper;
        this.analytics = analytics;
        this.logger = logger;
        // Each alias is assigned from a constructor argument, not from another field. Changing a
        // parameter means updating both the primary field and its alias.
        this.db = database;
        this.hotkeyRegistry = marker;
        this.contentSource = dialogHelper;
        this.billing = analytics;
    }
}
