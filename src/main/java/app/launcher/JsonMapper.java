package app.launcher;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The JSON mapper: finds the {@link ValueAdapter} for a type by asking its factories in order,
 * and keeps each adapter once found.
 */
public final class JsonMapper {
    public final List<AdapterFactory> factories;
    public final Map<TypeToken, ValueAdapter> adapterCache = new ConcurrentHashMap<>();

    public JsonMapper(List<AdapterFactory> factories) {
        this.factories = Collections.unmodifiableList(new ArrayList<>(factories));
    }

    public final ValueAdapter getAdapter(TypeToken type) {
        ValueAdapter cached = this.adapterCache.get(type);
        if (cached != null) {
            return cached;
        }
        for (AdapterFactory factory : this.factories) {
            ValueAdapter adapter = factory.create(this, type);
            if (adapter != null) {
                ValueAdapter existing = this.adapterCache.putIfAbsent(type, adapter);
                return existing != null ? existing : adapter;
            }
        }
        throw new IllegalArgumentException("JSON cannot handle " + type);
    }

    public final ValueAdapter getAdapter(Class<?> type) {
        return getAdapter(TypeToken.get(type));
    }

    /** The adapter the factories after {@code skipPast} would give, for a factory that wraps another. */
    public final ValueAdapter getDelegateAdapter(AdapterFactory skipPast, TypeToken type) {
        boolean skipPastFound = !this.factories.contains(skipPast);
        for (AdapterFactory factory : this.factories) {
            if (!skipPastFound) {
                if (factory == skipPast) {
                    skipPastFound = true;
                }
                continue;
            }
            ValueAdapter adapter = factory.create(this, type);
            if (adapter != null) {
                return adapter;
            }
        }
        throw new IllegalArgumentException("JSON cannot serialize " + type);
    }
}
