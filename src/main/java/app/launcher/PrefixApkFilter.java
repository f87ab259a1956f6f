/*
 * File-name filter for File.list or listFiles. The mode set at construction selects the match
 * rule: mode 0 accepts "prefix-*.apk" names, and any other mode accepts names that start with the
 * prefix.
 */
package app.launcher;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixApkFilter implements FilenameFilter {
    public final int mode;
    public final String prefix;

    public PrefixApkFilter(String prefix2, int type) {
        this.mode = type;
        this.prefix = prefix2;
    }

    @Override
    public final boolean accept(File dir, String name) {
        int mode = this.mode;
        String str = this.prefix;
        // mode 0 matches split APKs named "<prefix>-*.apk", any other mode a plain prefix
        switch (mode) {
            case 0:
                // With prefix "app", "app-arm64.apk" passes, while "app.apk" fails because the
                // hyphen is required.
                return name.startsWith(str + "-") && name.endsWith(".apk");
            default:
                // A null name is rejected here rather than passed to startsWith.
                return name != null && name.startsWith(str);
        }
    }
}
