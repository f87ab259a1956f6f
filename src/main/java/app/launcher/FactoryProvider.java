package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.util.Log;

import com.google.android.datatransport.runtime.backends.BackendFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Finds the transport backend factories the app declares: the manifest's TransportBackendDiscovery
 * service carries one meta-data entry "backend:&lt;factory class&gt;" whose value names the backend(s)
 * (comma-separated) that factory makes. The declarations are read once, on the first lookup.
 */
public final class FactoryProvider {
    private static final String DISCOVERY_SERVICE = "com.google.android.datatransport.runtime.backends.TransportBackendDiscovery";
    private static final String KEY_PREFIX = "backend:";

    public final Context context;
    private Map<String, String> factoryClasses;

    public FactoryProvider(Context context) {
        this.context = context;
    }

    /** A new factory for the backend {@code name}, or null where none is declared or it can't be made. */
    public final BackendFactory getFactory(String name) {
        String className = factoryClasses().get(name);
        if (className == null) {
            return null;
        }
        try {
            return Class.forName(className).asSubclass(BackendFactory.class).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            Log.w("BackendRegistry", "Could not create the backend factory " + className, e);
            return null;
        }
    }

    private Map<String, String> factoryClasses() {
        if (this.factoryClasses == null) {
            this.factoryClasses = discover();
        }
        return this.factoryClasses;
    }

    private Map<String, String> discover() {
        Bundle metadata = null;
        try {
            PackageManager packageManager = this.context.getPackageManager();
            if (packageManager != null) {
                ServiceInfo info = packageManager.getServiceInfo(new ComponentName(this.context, DISCOVERY_SERVICE), PackageManager.GET_META_DATA);
                metadata = info != null ? info.metaData : null;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("BackendRegistry", "Application info not found.");
        }
        if (metadata == null) {
            Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
            return Collections.emptyMap();
        }
        HashMap<String, String> result = new HashMap<>();
        for (String key : metadata.keySet()) {
            Object value = metadata.get(key);
            if (value instanceof String && key.startsWith(KEY_PREFIX)) {
                for (String backend : ((String) value).split(",", -1)) {
                    String trimmed = backend.trim();
                    if (!trimmed.isEmpty()) {
                        result.put(trimmed, key.substring(KEY_PREFIX.length()));
                    }
                }
            }
        }
        return result;
    }
}
