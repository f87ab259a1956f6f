/*
 * Builds the list of shortcut preview views for a ShortcutPreviewFragment as a coroutine body that
 * runs straight through without suspending. Candidates come from three sources: config activities
 * (LauncherApps profiles on API 26 and up, a CREATE_SHORTCUT intent query below that), pinned
 * shortcut rows from the shortcut DAO, and, when the integration is ready and enabled, recent
 * shortcuts from SesameFrontend. Candidates already in the fragment's shortcut repository are
 * dropped, and the rest are grouped by owner with at most eight kept per owner. Each group whose
 * owner has a cached drawable becomes one ShortcutView, and all state is read from the fragment
 * given to the constructor.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.SQLException;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ninja.sesame.lib.bridge.v1.SesameFrontend;
import ninja.sesame.lib.bridge.v1.SesameShortcut;
import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine lambda of arity two (scope and continuation); every run reads its inputs fresh from
 * the captured fragment and returns the finished list.
 */
public final class LoadShortcuts extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShortcutPreviewFragment shortcutState;

    /**
     * The arity passed to super must match the two arguments that invoke accepts.
     */
    public LoadShortcuts(ShortcutPreviewFragment shortcutController, Continuation continuation) {
        super(2, continuation);
        this.shortcutState = shortcutController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new instance through create, so concurrent runs share only the
        // fragment and never the lambda's own state.
        return ((LoadShortcuts) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the fragment reference is carried over; nothing computed by an earlier run is
        // reused.
        return new LoadShortcuts(this.shortcutState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ShortcutGroup shortcutGroup;
        Iterable plus;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, so none of the work below
        // runs after an error.
        ResultKt.throwOnFailure(obj);
        ShortcutPreviewFragment shortcutController = this.shortcutState;
        shortcutController.getClass();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Snapshot of shortcuts the user already has; it is consulted only at the end to filter
        // out duplicates.
        Collection shortcuts = (Collection) shortcutController.shortcutRepository.getShortcuts();
        CacheMarker cacheMarker = shortcutController.cacheMarker;
        ItemRepositoryImpl itemRepositoryImpl = (ItemRepositoryImpl) shortcutController.iconRepository;
        ShortcutCallback userHandleResolver = itemRepositoryImpl.getLauncherAppsCallback();
        PackageManager packageManager = userHandleResolver.context.getPackageManager();
        ArrayList configShortcuts;
        // On API 26 and up, config activities are listed per user profile through LauncherApps;
        // older releases fall back to a package manager query.
        if (AndroidVersion.atLeast8) {
            UserHandleResolver userProfiles = (UserHandleResolver) userHandleResolver.host;
            UserHandle myUser = userProfiles.myUser;
            configShortcuts = new ArrayList();
            for (UserHandle user : (ArrayList<UserHandle>) userProfiles.getProfileUsers()) {
                boolean isMyUser = Intrinsics.areEqual(myUser, user);
                int index = 0;
                // The index restarts at zero for each profile and is stored on each
                // ConfigActivityShortcut as its position within that profile's list.
                for (Object item : LauncherAppsHelper.getShortcutConfigActivities(userHandleResolver.launcherApps, null, user)) {
                    int nextIndex = index + 1;
                    // The index can only be negative after the int counter wraps past
                    // Integer.MAX_VALUE, which is reported as an overflow.
                    if (index < 0) {
                        CollectionIndexes.throwIndexOverflow();
                        throw null;
                    }
                    LauncherActivityInfo info = (LauncherActivityInfo) item;
                    // Other profiles only offer config activities of apps targeting API 26 or later
                    if (isMyUser || info.getApplicationInfo().targetSdkVersion >= 26) {
                        ConfigActivityShortcutFactory configActivityShortcutFactory = userHandleResolver.configActivityShortcutFactory;
                        configActivityShortcutFactory.getClass();
                        ComponentHost iconLoader = configActivityShortcutFactory.iconLoader;
                        configShortcuts.add(new ConfigActivityShortcut(info, index, cacheMarker, iconLoader));
                    }
                    index = nextIndex;
                }
            }
        } else {
            configShortcuts = new ArrayList();
            int index = 0;
            // Unlike the profile branch, one index runs across every resolved activity, since this
            // query covers a single list.
            for (Object item : PackageQueries.queryActivities(packageManager,
                    new Intent("android.intent.action.CREATE_SHORTCUT"), false, false, 6)) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionIndexes.throwIndexOverflow();
                    throw null;
                }
                ActivityInfo activityInfo = ((ResolveInfo) item).activityInfo;
                LegacyShortcutFactory legacyShortcutFactory = userHandleResolver.legacyShortcutFactory;
                legacyShortcutFactory.getClass();
                ComponentHost iconLoader = legacyShortcutFactory.iconLoader;
                configShortcuts.add(new LaunchableApp(activityInfo, packageManager, index, cacheMarker, iconLoader));
                index = nextIndex;
            }
        }
        ItemMapper sesameIntegration = (ItemMapper) itemRepositoryImpl.integration;
        boolean isIntegrationReady = sesameIntegration.isIntegrationReady();
        Object obj2 = java.util.Collections.emptyList();
        ComponentBinding pinnedShortcutFactory = itemRepositoryImpl.getPinnedShortcutFactory();
        ShortcutDao shortcutDao = itemRepositoryImpl.getShortcutDao();
        // When the integration is not ready, the else branch below skips recent shortcuts entirely
        // and loads pinned rows only if this app is the default launcher.
        if (isIntegrationReady) {
            Object recentShortcuts;
            if (!sesameIntegration.isEnabled()) {
                recentShortcuts = obj2;
            } else {
                Iterable apps = ((AppRepositoryImpl) sesameIntegration.appRepository).getApps();
                ArrayList sesameShortcuts = new ArrayList();
                for (IconRequest record : (Iterable<IconRequest>) apps) {
                    ItemRecord appRecord;
                    Object componentShortcuts;
                    // Only main-user ItemRecord entries ask SesameFrontend for recent shortcuts
                    // (up to 20 per component); any other record adds an empty list, so it
                    // contributes nothing.
                    if (record instanceof ItemRecord
                            && (appRecord = (ItemRecord) record).isMainUser) {
                        componentShortcuts = SesameFrontend.getRecentComponentShortcuts(appRecord.componentKey.componentName,
                                true, 20);
                    } else {
                        componentShortcuts = obj2;
                    }
                    CollectionUtils.addAllTo((Iterable) componentShortcuts, sesameShortcuts);
                }
                ArrayList arrayList = new ArrayList();
                recentShortcuts = arrayList;
                for (SesameShortcut shortcut : (ArrayList<SesameShortcut>) sesameShortcuts) {
                    // Shortcuts the integration cannot resolve come back null and are left out.
                    SesameShortcutAction resolveShortcut = sesameIntegration.resolveShortcut(shortcut);
                    if (resolveShortcut != null) {
                        arrayList.add(resolveShortcut);
                    }
                }
            }
            Iterable entities;
            try {
                // Pinned rows here are limited to the current user's serial number, whereas the
                // non-integration path reads rows for every user.
                long serial = ((UserHandleResolver) itemRepositoryImpl.userProfiles).mySerialNumber;
                entities = ((ShortcutDaoImpl) shortcutDao).getShortcutsForUser(serial);
            } catch (SQLException e) {
                ErrorLog.report(e);
                entities = null;
            }
            ArrayList pinnedShortcuts;
            if (entities != null) {
                // Presizes the list to the source size, or to 10 when the source is not a
                // Collection.
                pinnedShortcuts = new ArrayList(CollectionUtils.collectionSizeOrDefault(entities, 10));
                for (ShortcutEntity entity : (Iterable<ShortcutEntity>) entities) {
                    pinnedShortcutFactory.getClass();
                    ComponentHost iconLoader = pinnedShortcutFactory.host;
                    BadgedIconLoader pinnedShortcutSupport = pinnedShortcutFactory.id;
                    PopupFolderInfo shortcutAccess = pinnedShortcutFactory.state;
                    pinnedShortcuts.add(new ActivityIconTarget(iconLoader, shortcutAccess, entity, pinnedShortcutSupport));
                }
            } else {
                pinnedShortcuts = null;
            }
            Object pinned = pinnedShortcuts != null ? pinnedShortcuts : obj2;
            List withRecents = CollectionsKt.plus((Iterable) recentShortcuts, configShortcuts);
            // The resulting order is pinned, then recent, then config; for example 2 pinned, 3
            // recent and 4 config items give a 9-item list in exactly that order, which decides
            // what survives the per-owner cap.
            plus = CollectionsKt.plus((Iterable) pinned, withRecents);
        } else {
            // Without the integration, pinned rows are read only when this app is the default
            // launcher; otherwise obj2 stays the empty list.
            if (userHandleResolver.isDefaultLauncher()) {
                Iterable entities;
                try {
                    entities = ((ShortcutDaoImpl) shortcutDao).getAllShortcuts();
                } catch (SQLException e) {
                    ErrorLog.report(e);
                    entities = null;
                }
                ArrayList pinnedShortcuts;
                if (entities != null) {
                    pinnedShortcuts = new ArrayList(CollectionUtils.collectionSizeOrDefault(entities, 10));
                    for (ShortcutEntity entity : (Iterable<ShortcutEntity>) entities) {
                        pinnedShortcutFactory.getClass();
                        ComponentHost iconLoader = pinnedShortcutFactory.host;
                        BadgedIconLoader pinnedShortcutSupport = pinnedShortcutFactory.id;
                        PopupFolderInfo shortcutAccess = pinnedShortcutFactory.state;
                        pinnedShortcuts.add(new ActivityIconTarget(iconLoader, shortcutAccess, entity, pinnedShortcutSupport));
                    }
                } else {
                    pinnedShortcuts = null;
                }
                if (pinnedShortcuts != null) {
                    obj2 = pinnedShortcuts;
                }
            }
            // Pinned rows, or the empty list, come before config shortcuts, matching the order
            // used in the integration branch.
            plus = CollectionsKt.plus((Iterable) obj2, configShortcuts);
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = plus.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            // Exclusion depends on IconRequest equality, so a candidate equal to an existing
            // shortcut is dropped however it was produced.
            if (!shortcuts.contains((IconRequest) next)) {
                arrayList2.add(next);
            }
        }
        // At most 8 shortcuts per owner
        Iterator<IconRequest> it3 = arrayList2.iterator();
        // The LinkedHashMap keeps owners in the order they first appear; an owner with 10
        // candidates keeps its first 8 in list order and silently drops the last 2.
        while (it3.hasNext()) {
            IconRequest next2 = it3.next();
            UserHandle2 ownerKey = next2.owner;
            Object group = linkedHashMap.get(ownerKey);
            if (group == null) {
                group = new ArrayList();
                linkedHashMap.put(ownerKey, group);
            }
            List list4 = (List) group;
            if (list4.size() < 8) {
                list4.add(next2);
            }
        }
        ArrayList arrayList3 = new ArrayList();
        Iterator it4 = linkedHashMap.entrySet().iterator();
        while (it4.hasNext()) {
            Map.Entry entry = (Map.Entry) it4.next();
            UserHandle2 ownerKey = (UserHandle2) entry.getKey();
            // An owner with no cached drawable yields no group at all, so all of its shortcuts are
            // left out of the result.
            IconRequest cachedDrawable = shortcutController.shortcutFactory.getCachedDrawable(ownerKey);
            if (cachedDrawable == null) {
                shortcutGroup = null;
            } else {
                shortcutGroup = new ShortcutGroup(ownerKey, cachedDrawable, (List) entry.getValue());
            }
            if (shortcutGroup != null) {
                arrayList3.add(shortcutGroup);
            }
        }
        ArrayList arrayList4 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList3, 10));
        Iterator<ShortcutGroup> it5 = arrayList3.iterator();
        while (it5.hasNext()) {
            ShortcutGroup next3 = it5.next();
            // Every view receives the fragment's context, a callback bound to the fragment, and
            // the group's items and request drawable.
            arrayList4.add(new ShortcutView(shortcutController.pinHelper.context, new LambdaAdapter(14, shortcutController), next3.items, next3.request));
        }
        // Returns a separate list built from the views rather than the working ArrayList itself.
        return CollectionsKt.toList(arrayList4);
    }
}
