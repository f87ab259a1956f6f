package app.launcher;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The remote config: flags and numbers the server hands out (by key), kept in the preferences between
 * runs. Listeners hear when a new set of values has been applied.
 */
public final class RemoteConfigImpl implements RemoteConfig, DefaultRemoteConfig, AnalyticsStore {
    /** Prefix of the preference keys the values are kept under. */
    public static final String PREFIX = "dralalio.launcher.remote_config.";

    public final SharedPreferences preferences;
    public final Listeners listeners = new Listeners();
    public final Map<String, Object> values = new HashMap<>();
    /** Set when the next sync must fetch even if the values are still fresh. */
    public boolean forceRefresh;

    public RemoteConfigImpl(SharedPreferences preferences) {
        this.preferences = preferences;
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getKey().startsWith(PREFIX)) {
                this.values.put(entry.getKey().substring(PREFIX.length()), entry.getValue());
            }
        }
    }

    /** The flag under {@code key}, or null when the server set none. */
    public final Boolean getFlag(String key) {
        Object value;
        synchronized (this.values) {
            value = this.values.get(key);
        }
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            String text = (String) value;
            if (text.equalsIgnoreCase("true")) {
                return Boolean.TRUE;
            }
            if (text.equalsIgnoreCase("false")) {
                return Boolean.FALSE;
            }
        }
        return null;
    }

    /** The value under {@code key} (a flag, number or text), or null when the server set none. */
    @Override
    public final Object get(String key) {
        synchronized (this.values) {
            return this.values.get(key);
        }
    }

    /** The same as {@link #getFlag}. */
    public final Boolean getValue(String key) {
        return getFlag(key);
    }

    /** The number under {@code key}, or null when the server set none. */
    public final Long getLong(String key) {
        Object value;
        synchronized (this.values) {
            value = this.values.get(key);
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return Long.parseLong(((String) value).trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    public final void setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    /** The setup check's flag (DefaultRemoteConfig): the force refresh. */
    @Override
    public final void setFlag(boolean forceRefresh) {
        setForceRefresh(forceRefresh);
    }

    /** Applies a freshly fetched set of values: keeps them, stores them, and tells the listeners. */
    public final void update(Map<String, ?> fetched) {
        SharedPreferences.Editor editor = this.preferences.edit();
        synchronized (this.values) {
            for (String key : this.values.keySet()) {
                editor.remove(PREFIX + key);
            }
            this.values.clear();
            for (Map.Entry<String, ?> entry : fetched.entrySet()) {
                Object value = entry.getValue();
                String prefKey = PREFIX + entry.getKey();
                if (value instanceof Boolean) {
                    editor.putBoolean(prefKey, (Boolean) value);
                } else if (value instanceof Number) {
                    editor.putLong(prefKey, ((Number) value).longValue());
                } else if (value != null) {
                    value = value.toString();
                    editor.putString(prefKey, (String) value);
                } else {
                    continue;
                }
                this.values.put(entry.getKey(), value);
            }
        }
        editor.apply();
        this.forceRefresh = false;
        for (PreferenceRefreshable listener : this.listeners) {
            listener.onSettingsRefreshed();
        }
    }

    /** The listeners that hear of new values. */
    public static final class Listeners extends CopyOnWriteArraySet<PreferenceRefreshable> {
        public final boolean register(PreferenceRefreshable listener) {
            return add(listener);
        }
    }

    public final Listeners getListeners() {
        return this.listeners;
    }

    /** The flag under {@code key}, or null when the server set none (the purchase screens' name for {@link #getFlag}). */
    public final Boolean getBoolean(String key) {
        return getFlag(key);
    }

    /** The number under {@code key} as an int, or null when the server set none. */
    public final Integer getInt(String key) {
        Long value = getLong(key);
        return value != null ? Integer.valueOf(value.intValue()) : null;
    }

    /** The text under {@code key}, or null when the server set none. */
    public final String getString(String key) {
        Object value;
        synchronized (this.values) {
            value = this.values.get(key);
        }
        return value != null ? value.toString() : null;
    }
}
