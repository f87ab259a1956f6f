/*
 * Reconciles the stored app rows with the activities the launcher currently reports, one package
 * and user at a time. For each key it merges live activities and database rows into one map keyed
 * by class name, then sorts each entry into one of three cases. An entry with both sides is
 * rebuilt unless the update decider says it is current. An entry only in the database is removed,
 * and one only on the launcher side is added. All writes go through the change collector, together
 * with emptied icons for shortcuts tied to refreshed apps, and one lazily built icon helper serves
 * the whole pass.
 */
package app.launcher;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import android.content.SharedPreferences;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.UserHandle;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * A task for updating application activities.
 */
public final class ActivityUpdateTask extends FlowHolder {
    /**
     * Each key pairs a package name with a numeric user id, and execute handles the keys one after
     * another.
     */
    public final Set<PackageUserKey> packages; // used
    public final AppRepository launcherApps; // used
    public final BroadcastListener userManager; // used

    public final AccountSource accountSource; // unused
    public final Clock clock; // used
    public final PackageManager packageManager; // used
    public final SharedPreferences preferences; // used

    // Constants
    private static final String LAST_UPDATED_DB_TIME = "dralalio.launcher.key.LAST_UPDATED_DB_TIME";

    public ActivityUpdateTask(Set<PackageUserKey> packages, AppRepository launcherApps, CoroutineScope coroutineScope, AppsListener launcherModel, Database database, BroadcastListener userManager, AccountSource accountSource, Clock clock, PackageManager packageManager, SharedPreferences preferences) {
        super(coroutineScope, launcherModel, database, 4);
        this.packages = packages;
        this.launcherApps = launcherApps;
        this.userManager = userManager;
        this.accountSource = accountSource;
        this.clock = clock;
        this.packageManager = packageManager;
        this.preferences = preferences;
    }

    @Override
    public final Object execute(ChangeCollector changeCollector) {
        AppDao appDao = database.appDao();

        QuietModeState quietModeState = ((UserHandleResolver) userManager).getProfileObserver();
        // Time of the last database update, passed to the update decider; it is 0 when the
        // preference was never written.
        long lastUpdate = preferences.getLong(LAST_UPDATED_DB_TIME, 0L);

        // The icon helper is resolved from the dependency container only when a row must be built,
        // so a pass with only removals never creates it; once built it is reused for every
        // package.
        kotlin.Lazy<IconResultHolder> iconRequestHelper = kotlin.LazyKt.lazy(() -> new IconResultHolder(KoinContainer.get().koin.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(IconCache.class), null, null)));

        // One map is reused for all packages and cleared at the start of each; insertion order
        // puts live activities first in launcher order, followed by rows found only in the
        // database.
        Map<String, AppEntry> activities = new LinkedHashMap<>();

        for (PackageUserKey key1 : packages) {
            // packageInfo can be null
            String packageName = key1.secret;
            // When no package info is found, the decider check below is skipped and every activity
            // present on both sides is rebuilt.
            PackageInfo packageInfo = TextCleaner.getPackageInfo(packageManager, packageName);
            long userKey = key1.userId;
            UserHandle userHandle = ((UserHandleResolver) userManager).getUserHandle(userKey);
            UserHandle2 key = new UserHandle2(packageName, userHandle);
            activities.clear();
            List<AppInfo> old2 = appDao.getAppsByPackage(packageName, userKey);
            ShortcutCallback launcherApps2 = (ShortcutCallback) launcherApps;
            List<LauncherActivityInfo> launcherInfos = launcherApps2.getActivityList(packageName, userHandle);
            // Keying by fully qualified class name lets a live activity and its stored row meet in
            // the same entry; a later activity with the same class name replaces an earlier one.
            for (LauncherActivityInfo launcherInfo : launcherInfos) {
                String fqClassName = launcherInfo.getComponentName().getClassName();
                activities.put(fqClassName, new AppEntry(null, launcherInfo));
            }
            // A stored row fills the database slot of a matching entry, or else creates an entry
            // with no live activity.
            for (AppInfo dbInfo : old2) {
                String fqClassName = dbInfo.className;
                AppEntry entry = activities.get(fqClassName);
                if (entry != null) {
                    entry.mover = dbInfo;
                } else {
                    activities.put(fqClassName, new AppEntry(dbInfo, null));
                }
            }
            // The last branch throws for an entry that has neither a stored row nor a live
            // activity.
            for (AppEntry entry : activities.values()) {
                AppInfo dbInfo = entry.mover;
                LauncherActivityInfo launcherInfo = entry.launcherInfo;
                if (dbInfo != null && launcherInfo != null) {
                    boolean needsToUpdate = true;
                    // Example: with package info present and shouldUpdate false, the activity is
                    // only logged; with package info null, needsToUpdate stays true and the row is
                    // rebuilt.
                    if (packageInfo != null) {
                        UserHandle userHandle1 = key.user;
                        boolean needUpdate = AppsDeciderCompanion.shouldUpdate(launcherInfo, dbInfo, packageInfo, userHandle1, quietModeState, lastUpdate, true);
                        if (!needUpdate) {
                            needsToUpdate = false;
                        }
                    }
                    if (!needsToUpdate) {
                        DebugLog.INSTANCE.d("Skipping update of an activity of " + key.packageName + '.');
                    } else {
                        // The row is rebuilt from the live activity with the old row passed in and
                        // false, whereas new activities below pass null and true.
                        AppInfo newAppInfo = iconRequestHelper.getValue().loadAppInfo(launcherInfo, packageInfo, dbInfo, false);
                        DebugLog.INSTANCE.d("update " + newAppInfo.label + ": flags=" + dbInfo.flags + "->" + newAppInfo.flags);

                        DatabaseHolder appsModel = (DatabaseHolder) model;
                        // Works on a copy of the model's apps and keeps those whose package key
                        // equals this package and user; areEqual also accepts null keys.
                        List<FeatureAware> appsSnapshot = appsModel.copyApps();
                        List<FeatureAware> affectedApps = new ArrayList();
                        for (Object next : appsSnapshot) {
                            FeatureAware it = (FeatureAware) next;
                            UserHandle2 key2 = it.packageKey;
                            if (Intrinsics.areEqual(key2, key)) {
                                affectedApps.add(it);
                            }
                        }
                        if (!affectedApps.isEmpty()) {
                            // Runs once per rebuilt activity, and only when at least one model app
                            // matches, before any shortcut is touched.
                            clock.update();
                            ShortcutDao shortcutDao = database.shortcutDao();
                            for (FeatureAware item : affectedApps) {
                                // The shortcut is looked up by the app item's id, and an empty
                                // icon array is written back for each one found; ids without a
                                // shortcut are skipped.
                                int key3 = item.itemInfo.id;
                                ShortcutEntity shortcutEntity = ((ShortcutDaoImpl) shortcutDao).getShortcutById(key3);
                                if (shortcutEntity != null) {
                                    shortcutEntity.icon = new byte[]{};
                                    changeCollector.updateShortcut(shortcutEntity);
                                }
                            }
                        }
                        // The rebuilt row is queued whether or not any shortcut matched.
                        changeCollector.putApp(newAppInfo);
                    }
                } else if (dbInfo != null) {
                    // A stored row with no live activity is removed by its id.
                    Details itemInfo = new Details(dbInfo.id, 0);
                    changeCollector.removeApp(itemInfo);
                } else if (launcherInfo != null) {
                    AppInfo newAppInfo = iconRequestHelper.getValue().loadAppInfo(launcherInfo, packageInfo, null, true);
                    changeCollector.putApp(newAppInfo);
                } else {
                    throw new SwitchCaseException(entry);
                }
            }
        }

        // The pass has no result of its own; all output has already gone to the collector.
        return Unit.INSTANCE;
    }
}
