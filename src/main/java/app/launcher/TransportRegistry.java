/*
 * Creates a TransportBackend by name on first request and reuses it afterwards. Each backend is
 * built from the factory that FactoryProvider returns and a CreationContext filled from
 * TransportConfig.
 */
package app.launcher;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.BackendFactory;
import com.google.android.datatransport.runtime.backends.CreationContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;

import java.util.HashMap;

public final class TransportRegistry {
    public final FactoryProvider factoryProvider;
    public final HashMap cache = new HashMap<>();
    public final TransportConfig config;

    public TransportRegistry(Context context, TransportConfig config) {
        FactoryProvider provider = new FactoryProvider(context);
        this.factoryProvider = provider;
        this.config = config;
    }

    public final TransportBackend getTransport(String s) {
        TransportBackend cached;
        // The lock covers lookup, creation and insertion, so concurrent calls for the same name
        // create at most one backend.
        synchronized (this) {
            if (!cache.containsKey(s)) {
                BackendFactory factory = factoryProvider.getFactory(s);
                if (factory == null) {
                    // An unknown name caches nothing, so each later call for it asks the provider
                    // again and returns null until a factory exists.
                    return null;
                }
                TransportConfig transportConfig = this.config;
                // If create returned null, that null would still be cached; containsKey is then
                // true, so later calls return null without asking the factory again.
                TransportBackend created = factory.create(CreationContext.create(transportConfig.endpoint, transportConfig.logSource, transportConfig.clock, s));
                cache.put(s, created);
                return created;
            }
            cached = (TransportBackend) cache.get(s);
        }
        return cached;
    }
}
