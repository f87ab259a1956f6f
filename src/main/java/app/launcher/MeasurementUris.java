/*
 * Builds the phenotype content URI for the measurement package on first request. It caches the URI
 * in a shared static map, so later calls return the same Uri instance.
 */
package app.launcher;

import android.net.Uri;

public abstract class MeasurementUris {
    public static final EntryMap entries = new EntryMap();

    public static synchronized Uri getMeasurementUri() {
        Uri value;
        synchronized (MeasurementUris.class) {
            EntryMap cache = entries;
            value = (Uri) cache.getOrDefault("com.google.android.gms.measurement", null);
            if (value == null) {
                // The package name is URI-encoded before it is appended as the path segment.
                value = Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode("com.google.android.gms.measurement"));
                cache.put("com.google.android.gms.measurement", value);
            }
        }
        return value;
    }
}
