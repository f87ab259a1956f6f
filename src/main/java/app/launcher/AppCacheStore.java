/*
 * Search provider that answers a query by passing itself and the query to a
 * ContactSuggestionFetcher and wrapping that in SearchSuggestions. It also holds the scope,
 * repository, settings and dispatcher that other code reads through its public fields. Every query
 * is reported as not allowed. One preferences listener is built in the constructor, and
 * getChangeListener returns that same object on every call.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.LruCache;

public final class AppCacheStore extends SearchProvider {
    public static final EmptyMarker3 Companion = new EmptyMarker3();
    public final AppScope scope;
    public final Repository repository;
    public final Context context;
    public final AppConfig config;
    public final PreferenceRepository settings;
    public final Dispatcher dispatcher;
    public final kotlin.Lazy lazyStore;
    public final LruCache lruCache;
    public final AppComponents store;
    public final PrefChangeListener prefsListener;

    public AppCacheStore(AppScope coroutineScope, Repository appVersionCheckRepository, Context context, AppConfig appConfig, AppComponentProvider appComponentProvider, PreferenceRepository preferenceRepository, Dispatcher coroutineDispatchers) {
        this.scope = coroutineScope;
        this.repository = appVersionCheckRepository;
        this.context = context;
        this.config = appConfig;
        this.settings = preferenceRepository;
        this.dispatcher = coroutineDispatchers;
        this.lazyStore = kotlin.LazyKt.lazy(new LazyInitializer(this, 1));
        // Holds at most 40 entries; adding a 41st evicts the least recently used one.
        this.lruCache = new LruCache<>(40);
        this.store = new AppComponents(context, appConfig, appComponentProvider);
        this.prefsListener = new PrefChangeListener(this, 0);
    }

    @Override
    public final SearchSuggestions createFlow(String query, String locale) {
        // The locale argument goes unused; the fetcher gets this provider, the query and null.
        ContactSuggestionFetcher builder = new ContactSuggestionFetcher(this, query, null);
        return new SearchSuggestions(builder);
    }

    @Override
    public final boolean isAllowed(String query) {
        // Returns false for every input, including null or empty queries.
        return false;
    }

    @Override
    public final SharedPreferences.OnSharedPreferenceChangeListener getChangeListener() {
        return this.prefsListener;
    }
}
