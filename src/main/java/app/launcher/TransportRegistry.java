package app.launcher;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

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

    public final Callback getTransport(String s) {
        Callback cached;
        synchronized (this) {
            if (!cache.containsKey(s)) {
                CctBackendFactory factory = factoryProvider.getFactory(s);
                if (factory == null) {
                    return null;
                }
                TransportConfig transportConfig = this.config;
                Callback created = factory.create(new BackendContext(transportConfig.endpoint, transportConfig.logSource, transportConfig.clock, s));
                cache.put(s, created);
                return created;
            }
            cached = (Callback) cache.get(s);
        }
        return cached;
    }
}
