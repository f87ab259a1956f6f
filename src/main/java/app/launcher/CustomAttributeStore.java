/*
 * Keeps a bounded map of string attributes, and each method locks on the instance. Keys and values
 * are trimmed and cut to maxLength, at most 64 distinct keys are stored, and readers receive a
 * snapshot copy.
 */
package app.launcher;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class CustomAttributeStore {
    public final HashMap attributes = new HashMap();
    public final int maxEntries = 64;
    public final int maxLength;

    /**
     * A null string passes through unchanged. Otherwise the string is trimmed and then cut, so i=5
     * turns " abcdefg " into "abcde".
     */
    public static String truncate(int i, String str) {
        if (str == null) {
            return str;
        }
        str = str.trim();
        return str.length() > i ? str.substring(0, i) : str;
    }

    public CustomAttributeStore(int i) {
        maxLength = i;
    }

    public final Map getAttributes() {
        Map unmodifiableMap;
        synchronized (this) {
            unmodifiableMap = Collections.unmodifiableMap(new HashMap(this.attributes));
        }
        return unmodifiableMap;
    }

    public final void addCustomAttributes(Map map) {
        synchronized (this) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String truncate = truncate(this.maxLength, (String) entry.getKey());
                if (truncate == null) {
                    // Entries handled before a null key stay stored, because the throw does not
                    // roll them back.
                    throw new IllegalArgumentException("Custom attribute key must not be null.");
                } else if (this.attributes.size() < this.maxEntries || this.attributes.containsKey(truncate)) {
                    String str = (String) entry.getValue();
                    if (str == null) {
                        str = "";
                    }
                    this.attributes.put(truncate, truncate(this.maxLength, str));
                }
            }
        }
    }

    public final boolean setVersionControlInfo(String str) {
        synchronized (this) {
            String truncate = truncate(this.maxLength, "com.crashlytics.version-control-info");
            // Returns false and changes nothing when the map is full and the key is new, or when
            // the truncated value equals the stored one, null included. It returns true only after
            // storing.
            if (this.attributes.size() >= this.maxEntries && !this.attributes.containsKey(truncate)) {
                return false;
            }
            str = truncate(this.maxLength, str);
            String str2 = (String) this.attributes.get(truncate);
            if (str2 == null ? str == null : str2.equals(str)) {
                return false;
            }
            this.attributes.put(truncate, str);
            return true;
        }
    }
}
