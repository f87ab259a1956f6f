/*
 * Static wrappers that read an install source's package source and typed Parcelable extras from an
 * Intent, mostly the shortcut-install extras. They use the class-typed getParcelableExtra and
 * getPackageSource, so callers must be on API level 33 or higher.
 */
package app.launcher;

import android.content.Intent;
import android.content.pm.InstallSourceInfo;
import android.os.Parcelable;

public abstract class ParcelCompat {
    public static int getPackageSource(InstallSourceInfo sourceInfo) {
        return sourceInfo.getPackageSource();
    }

    public static Object getShortcutIcon(Intent intent) {
        // Accepts any Parcelable. Returns null when the extra is absent.
        return intent.getParcelableExtra(android.content.Intent.EXTRA_SHORTCUT_ICON, android.os.Parcelable.class);
    }

    public static Object getShortcutIntent(Intent intent) {
        // The target must be an Intent. A missing extra or one of another type gives null.
        return intent.getParcelableExtra(android.content.Intent.EXTRA_SHORTCUT_INTENT, android.content.Intent.class);
    }

    public static Object getShortcutIconResource(Intent intent) {
        return intent.getParcelableExtra(android.content.Intent.EXTRA_SHORTCUT_ICON_RESOURCE, android.os.Parcelable.class);
    }

    public static Object getParcelableExtraOf(Intent intent, String key) {
        return intent.getParcelableExtra(key, android.os.Parcelable.class);
    }
}
