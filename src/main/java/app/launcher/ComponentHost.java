package app.launcher;

import android.content.Context;

import dralalio.launcher.savesystem.Database;

/**
 * What every launcher item ({@link IconRequest}) is made with: the app context, the shared caches of
 * the items' loaded icons, the launcher's database, the item sources, and the user-profile manager
 * (UserHandleResolver) that maps the items' owners to their profiles. The bindings make one and hand
 * it to each item they create.
 */
public final class ComponentHost {
    public final Context context;
    /** The icon caches: the items keep their loaded drawables in it, keyed by their {@link Details}. */
    public final DefaultLogger cache2;
    public final Database database;
    public final AppConfig source;
    public final ApiService fallbackSource;
    /** The custom-icon settings (AuthManager in the bindings) that give an item its override icon id. */
    public final Object overrideId;
    /** The user-profile manager, under each name the items read it by. */
    public final BroadcastListener dispatcher;
    public final BroadcastListener resolver;
    public final BroadcastListener userHandleResolver;
    public final BroadcastListener listener;

    public ComponentHost(Context context, DefaultLogger cache2, Database database, AppConfig source,
                         ApiService fallbackSource, Object overrideId, BroadcastListener dispatcher) {
        this.context = context;
        this.cache2 = cache2;
        this.database = database;
        this.source = source;
        this.fallbackSource = fallbackSource;
        this.overrideId = overrideId;
        this.dispatcher = dispatcher;
        this.resolver = dispatcher;
        this.userHandleResolver = dispatcher;
        this.listener = dispatcher;
    }

    /** The launcher's network service, where the bindings hand one over (DependencyFactory2). */
    public NetworkService network;

    /**
     * The form the bindings make it in: with the network service, and the custom-icon settings
     * (AuthManager) as the override icon id source.
     */
    public ComponentHost(Context context, NetworkService network, DefaultLogger cache2, Database database,
                         AppConfig source, ApiService fallbackSource, AuthManager overrideId,
                         BroadcastListener dispatcher) {
        this(context, cache2, database, source, fallbackSource, overrideId, dispatcher);
        this.network = network;
    }
}
