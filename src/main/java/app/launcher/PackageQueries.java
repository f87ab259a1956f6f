package app.launcher;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

/** The package manager's queries, as the launcher asks them. */
public final class PackageQueries {
    private PackageQueries() {
    }

    /**
     * The activities that answer {@code intent}: of every app ({@code matchAll}: disabled and default-less ones
     * too) and with their meta-data ({@code withMetaData}); {@code mask} is Kotlin's default-arguments mask, whose
     * bits 2 and 4 leave those two at false.
     */
    public static List<ResolveInfo> queryActivities(PackageManager packageManager, Intent intent, boolean matchAll,
                                                    boolean withMetaData, int mask) {
        if ((mask & 2) != 0) {
            matchAll = false;
        }
        if ((mask & 4) != 0) {
            withMetaData = false;
        }
        int flags = (matchAll ? PackageManager.MATCH_ALL : 0) | (withMetaData ? PackageManager.GET_META_DATA : 0);
        return packageManager.queryIntentActivities(intent, flags);
    }
}
