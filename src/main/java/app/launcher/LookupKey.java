/*
 * Key that combines a config source, an optional name and a version. Equality and hashing cover
 * all three fields, so keys that are equal also hash equally.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class LookupKey extends DataHolder2 {
    public final ConfigSource config;
    public final String name;
    public final int version;

    public LookupKey(ConfigSource dataSource, String text, int i) {
        config = dataSource;
        name = text;
        version = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LookupKey) {
                LookupKey s = (LookupKey) obj;
                return Intrinsics.areEqual(config, s.config) &&
                        Intrinsics.areEqual(name, s.name) &&
                        version == s.version;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = config.hashCode();
        String str = name;
        // The config field must be non-null because its hashCode is called directly. A null name
        // counts as 0, so the result is (configHash*31 + 0)*31 plus the version hash.
        return HashHelper.hashInt(version) + ((((hashCode * 31) +
                (str != null ? str.hashCode() : 0)) * 31));
    }
}
