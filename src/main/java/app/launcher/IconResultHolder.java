package app.launcher;

import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;

/**
 * Fills an app's database row from what the system says of its launcher activity: the label and
 * its search keys, the package's version and install times, and whether it is a system app. What
 * the launcher keeps of its own (id, usage, categories, custom icon, added date) is carried over
 * from the row that was there. The bindings hand it to the update tasks as their AccountSource (it is its own loader).
 */
public final class IconResultHolder implements AccountSource {
    /** Flag of a row whose app came with the system image. */
    public static final int FLAG_SYSTEM = 1;
    /** Flag of a row that carries a label the user gave. */
    public static final int FLAG_CUSTOM_LABEL = 32;

    public final IconCache iconCache;
    public final SearchIndex searchIndex;

    public IconResultHolder(IconCache iconCache) {
        this(iconCache, new SearchIndex());
    }

    public IconResultHolder(IconCache iconCache, SearchIndex searchIndex) {
        this.iconCache = iconCache;
        this.searchIndex = searchIndex;
    }

    private static boolean isSystemApp(LauncherActivityInfo info) {
        ApplicationInfo app = info.getApplicationInfo();
        return app != null && (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    /** Sets the label, its search keys and the system flag of {@code item} from the activity. */
    public final void applyActivityInfo(LauncherActivityInfo info, AppInfo item) {
        String label = String.valueOf(info.getLabel());
        item.label = label;
        item.normalizedLabel = this.searchIndex.normalize(label);
        item.sectionLabel = this.searchIndex.sectionOf(label);
        if (isSystemApp(info)) {
            item.flags |= FLAG_SYSTEM;
        } else {
            item.flags &= ~FLAG_SYSTEM;
        }
    }

    /**
     * The row for the activity: a new one (id 0, added now) where {@code isNew}, else {@code dbInfo}'s
     * row brought up to date.
     */
    public final AppInfo loadAppInfo(LauncherActivityInfo info, PackageInfo packageInfo, AppInfo dbInfo, boolean isNew) {
        long now = System.currentTimeMillis();
        long versionCode = packageInfo != null ? packageInfo.getLongVersionCode() : (dbInfo != null ? dbInfo.versionCode : 0L);
        long installDate = packageInfo != null ? packageInfo.firstInstallTime : info.getFirstInstallTime();
        long lastUpdated = packageInfo != null ? packageInfo.lastUpdateTime : now;
        AppInfo row;
        if (isNew || dbInfo == null) {
            row = new AppInfo(0, info.getComponentName().getPackageName(), info.getComponentName().getClassName(),
                    dbInfo != null ? dbInfo.user : ((UserHandleResolver) KoinContainer.get().rootScope.get(null, ClassKeys.of(UserHandleResolver.class), null)).getSerialNumber(info.getUser()), 0, versionCode, installDate, now, lastUpdated, 0, 0L, null, null);
        } else {
            row = new AppInfo(dbInfo.id, dbInfo.packageName, dbInfo.className, dbInfo.user, dbInfo.flags, versionCode,
                    installDate, dbInfo.addedToDbDate, lastUpdated, dbInfo.usage, dbInfo.categories, dbInfo.customIconId,
                    dbInfo.icon);
            row.storeCat = dbInfo.storeCat;
            row.rank = dbInfo.rank;
            row.iconColor = dbInfo.iconColor;
        }
        if (dbInfo != null && (dbInfo.flags & FLAG_CUSTOM_LABEL) != 0) {
            // the user's label stays; only the system flag follows the activity
            row.label = dbInfo.label;
            row.normalizedLabel = dbInfo.normalizedLabel;
            row.sectionLabel = dbInfo.sectionLabel;
            if (isSystemApp(info)) {
                row.flags |= FLAG_SYSTEM;
            } else {
                row.flags &= ~FLAG_SYSTEM;
            }
        } else {
            applyActivityInfo(info, row);
        }
        return row;
    }

    @Override
    public final IconResultHolder getHolder() {
        return this;
    }

    @Override
    public final IconResultHolder get() {
        return this;
    }
}
