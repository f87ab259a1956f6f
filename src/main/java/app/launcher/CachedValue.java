package app.launcher;

import org.json.JSONObject;

/** One stored set of remote config values: the values by key and when they were fetched. */
public final class CachedValue {
    public final JSONObject configs;
    public final long fetchTimeMillis;

    public CachedValue(JSONObject configs, long fetchTimeMillis) {
        this.configs = configs;
        this.fetchTimeMillis = fetchTimeMillis;
    }

    @Override
    public final String toString() {
        return "CachedValue(fetchTimeMillis=" + this.fetchTimeMillis + ", configs=" + this.configs + ")";
    }
}
