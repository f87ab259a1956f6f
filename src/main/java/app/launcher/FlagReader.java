package app.launcher;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Defines the measurement flags of one phenotype config package (its content uri). A flag's value is the one
 * the config provider holds under the flag's name (read once an application context is known through
 * {@link #init}), else its default.
 */
public final class FlagReader {
    public static volatile Context context;
    public static final Map<Uri, Map<String, String>> configs = new HashMap<>();

    public final Uri uri;
    public final boolean skipGservices;
    public final boolean autoSubpackage;

    public FlagReader(Uri uri, boolean skipGservices, boolean autoSubpackage) {
        this.uri = uri;
        this.skipGservices = skipGservices;
        this.autoSubpackage = autoSubpackage;
    }

    /** Hands the reader the application context through which the config provider is queried. */
    public static void init(Context appContext) {
        synchronized (configs) {
            context = appContext.getApplicationContext();
            configs.clear();
        }
    }

    /** The config values under this reader's uri, or null while no context is known or no provider answers. */
    public final Map<String, String> config() {
        Context current = context;
        if (current == null) {
            return null;
        }
        synchronized (configs) {
            if (configs.containsKey(this.uri)) {
                return configs.get(this.uri);
            }
            Map<String, String> values = null;
            ContentResolver resolver = current.getContentResolver();
            try (Cursor cursor = resolver.query(this.uri, new String[]{"key", "value"}, null, null, null)) {
                if (cursor != null) {
                    values = new HashMap<>();
                    while (cursor.moveToNext()) {
                        values.put(cursor.getString(0), cursor.getString(1));
                    }
                }
            } catch (RuntimeException e) {
                values = null;
            }
            configs.put(this.uri, values);
            return values;
        }
    }

    public final String rawValue(String name) {
        Map<String, String> values = config();
        return values == null ? null : values.get(name);
    }

    /** A boolean flag read now, as a plain Flag. */
    public final Flag booleanFlag(String name, boolean defaultValue) {
        return new Flag(defineBoolean(name, defaultValue).getBoolean());
    }

    public final Flag2 defineBoolean(String name, boolean defaultValue) {
        return new Flag2(this, name, Boolean.valueOf(defaultValue));
    }

    public final Flag2 defineLong(String name, long defaultValue) {
        return new Flag2(this, name, Long.valueOf(defaultValue));
    }

    /** A boolean flag of this package, as {@link #defineBoolean} defines it. */
    public final Flag2 flag(String name, boolean defaultValue) {
        return defineBoolean(name, defaultValue);
    }
}
