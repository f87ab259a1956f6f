/*
 * Listens to the feed store, feature flags, an action dispatcher, the launcher config, icon
 * settings and package set changes, and decides whether the selected icon pack needs a full icon
 * reload. The shared input is the pack value from the settings callback: null means no pack,
 * values accepted by LabelValidator are parsed as shapes by ShapeSerializer, and other values are
 * matched against remote or built-in package lists. A positive decision calls reloadIcons, which
 * empties the config and icon caches before starting the loader task. The constructor registers
 * this tracker with each source, then runs the start-up checks.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.niagarald.AlarmSyncable;
import dralalio.launcher.theming.ContinuationDispatcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class TaskTracker extends IdFilteredDispatcher implements FontSettingsListener, IconPackListener, PackageChangeListener, IconUpdater {
    public final AppConfig launcher;
    public final ApiService model;
    public final ShortcutFactory2 iconLoader;
    /**
     * Holds the cached similar-apps version and the dots colour setting read below.
     */
    public final SharedPreferences preferences;
    /**
     * Remote config source for the similar-apps version and for the dark-mode and wallpaper pack
     * lists.
     */
    public final RemoteConfig settings;
    public final BillingState dataSource;
    public final AppComponents2 iconCache;

    public final AlarmDataHolder contextHolder;

    /**
     * Scope on which the dots task and the wallpaper-list coroutine are launched.
     */
    public final AppScope coroutineScope;

    public TaskTracker(final AppConfig launcher, final ApiService model, final AuthManager authManager, final ShortcutFactory2 iconLoader, final SharedPreferences preferences, final RemoteConfig settings, final BillingState dataSource, final AppComponents2 iconCache, final AlarmDataHolder contextHolder, final AppScope coroutineScope, final CrashReporter actions, final FolderStore store) {
        // Starts with an empty id array; handleFiltered is empty, so filtered events have no
        // effect anyway.
        super(new int[0], false);
        this.launcher = launcher;
        this.model = model;
        this.iconLoader = iconLoader;
        this.preferences = preferences;
        this.settings = settings;
        this.dataSource = dataSource;
        this.iconCache = iconCache;
        this.contextHolder = contextHolder;
        this.coroutineScope = coroutineScope;
        ((FeedRepository) store).addFeedListener(this);
        final FeatureFlags flags = (FeatureFlags) dataSource;
        // When the location state or its device-change event is missing, a default event with all
        // three flags false is used, so onConfigChanged always gets a non-null argument.
        final LocationState locationState = ((AlarmSyncable) KoinContainer.get().rootScope.get(null, ClassKeys.of(AlarmWorker.class), null)).getLocationState();
        DevicesChangedEvent devicesChanged;
        if (locationState == null || (devicesChanged = locationState.devicesChanged) == null) {
            devicesChanged = new DevicesChangedEvent(false, false, false);
        }
        // onConfigChanged ignores the event and only runs refreshDotsColor, so this call is the
        // first dots check at start-up.
        onConfigChanged(devicesChanged);
        DelayUtils.observe(dataSource, this);
        ((ContinuationDispatcher) actions).addListener(this);
        // A second direct dots check, so refreshDotsColor runs twice during construction.
        refreshDotsColor();
        final AppComponent appComponent = (AppComponent) launcher;
        appComponent.listener = this;
        // A size change flagged before this tracker attached is handled once here, then the flag
        // is reset.
        if (appComponent.sizeChanged) {
            reloadIcons();
            appComponent.sizeChanged = false;
        }
        ((IconSettings) authManager).listener = this;
        final SettingsCallback settingsCallback = (SettingsCallback) this.model;
        final String iconPackPackage = settingsCallback.getIconPackPackage();
        if (iconPackPackage != null) {
            if (LabelValidator.isValid(iconPackPackage)) {
                // A missing cached version reads as -1, so any remote version, even 0, counts as
                // different; a missing remote value means no reload.
                final int cachedVersion = preferences.getInt("dralalio.launcher.key.CACHED_SIMILAR_APPS_VERSION", -1);
                final Long remoteVersion = settings.getLong("similar_apps_version");
                if (remoteVersion != null && cachedVersion != remoteVersion) {
                    reloadIcons();
                }
                // A validator-accepted value that does not parse as a shape is cleared to null
                // before reloading; together with the version check, start-up can reload twice.
                if (ShapeSerializer.parseShapeOrNull(iconPackPackage) == null) {
                    settingsCallback.setIconPack(null);
                    reloadIcons();
                }
            }
        }
    }

    /**
     * Reloads when the dark or light theme can change the current pack: a shape value only if it
     * parses to a LemurSticker, a package name only if it is on the dark-mode list.
     */
    @Override
    public final void updateDarkModeIcons() {
        final String iconPackPackage = ((SettingsCallback) this.model).getIconPackPackage();
        if (iconPackPackage == null) {
            return;
        }
        if (LabelValidator.isValid(iconPackPackage)) {
            final BitmapSource shapeOrNull = ShapeSerializer.parseShapeOrNull(iconPackPackage);
            if (shapeOrNull == null) {
                return;
            }
            if (shapeOrNull instanceof LemurSticker) {
                reloadIcons();
            }
        }
        else {
            // The remote list is used when present; the built-in list applies only when the config
            // has no value under this key.
            List darkModeIconPackList = BitmapUtils.getList(this.settings, "dark_mode_dependent_icon_packs");
            if (darkModeIconPackList == null) {
                darkModeIconPackList = ArgumentChecks.listOf(new String[] { "app.lawnchair.lawnicons", "arz.android.coralyou", "com.iconsmith.myd", "com.iconsmith.myld", "com.packmaker.arcticons.you", "com.jndapp.adaptive.linex.iconpack", "com.jndapp.adaptive.material.you.iconpack", "com.iconartist.epik", "com.iconartist.saga", "com.icondesigner.oneyou.accent", "com.icondesigner.oneyou.icons", "com.icondesigner.oneyou.themed", "com.icondesigner.pix.material.mono", "com.icondesigner.pix.material.you.dark", "com.icondesigner.pixminimal.iconpack", "dev.iconartist.nyon.material", "dev.iconcrafter.nothingadaptive", "dev.iconcrafter.nothingmaterialyou", "iconpack.onsurface.monet", "one4studio.iconpack.caelusadaptive", "one4studio.iconpack.veramaterialyou", "iconcreator.lavien.black.white" });
            }
            if (darkModeIconPackList.contains(iconPackPackage)) {
                reloadIcons();
            }
        }
    }

    @Override
    public final void updateWallpaperIcons() {
        final String iconPackPackage = ((SettingsCallback) this.model).getIconPackPackage();
        if (iconPackPackage == null) {
            return;
        }
        List wallpaperIconPackList = BitmapUtils.getList(this.settings, "wallpaper_dependent_icon_packs");
        if (wallpaperIconPackList == null) {
            wallpaperIconPackList = ArgumentChecks.listOf(new String[] { "app.lawnchair.lawnicons", "arz.android.coralyou", "com.iconsmith.myd", "com.packmaker.arcticons.you", "com.jndapp.adaptive.linex.iconpack", "com.jndapp.adaptive.material.you.iconpack", "com.iconartist.epik", "com.iconartist.saga", "com.icondesigner.oneyou.accent", "com.icondesigner.oneyou.icons", "com.icondesigner.oneyou.themed", "com.icondesigner.pix.material.you.dark", "com.icondesigner.pix.material.you.iconpack", "dev.iconartist.nyon.material", "dev.iconcrafter.nothingmaterialyou", "iconpack.onsurface.monet", "iconpack.onsurface.monet.dark", "iconpack.onsurface.monet.light", "one4studio.iconpack.caelusadaptive", "one4studio.iconpack.veramaterialyou", "iconcreator.lavien.foryou", "iconcreator.lavien.foryou.outline" });
        }
        // Decision order: a listed package reloads; "~dots~" with the dots colour preference at 1
        // reloads; otherwise any value accepted by LabelValidator reloads; anything else returns
        // without a reload.
        if (!wallpaperIconPackList.contains(iconPackPackage)) {
            if (Intrinsics.areEqual(iconPackPackage, "~dots~")) {
                // Unset reads as 0; a dots value with any other setting still reloads below if
                // LabelValidator accepts it.
                if (this.preferences.getInt("dralalio.launcher.key.NL_DOTS_ICON_PACK_COLOR", 0) == 1) {
                    this.reloadIcons();
                    return;
                }
            }
            if (!LabelValidator.isValid(iconPackPackage)) {
                return;
            }
        }
        this.reloadIcons();
    }

    /**
     * With the feature flag off and the pack value exactly "~dots~" and accepted by the validator,
     * launches one DelayedCleanupTask on the tracker's scope; otherwise does nothing.
     */
    public final void refreshDotsColor() {
        if (!((FeatureFlags) this.dataSource).isEnabled()) {
            final String iconPackPackage = ((SettingsCallback) this.model).getIconPackPackage();
            int dotsPack;
            // dotsPack is 1 only for the dots value the validator accepts; a rejected "~dots~"
            // gives 0 and nothing is launched.
            if (iconPackPackage != null && Intrinsics.areEqual(iconPackPackage, "~dots~")) {
                dotsPack = (LabelValidator.isValid(iconPackPackage) ? 1 : 0);
            }
            else {
                dotsPack = 0;
            }
            if (dotsPack != 0) {
                CoroutineBuilders.launch(this.coroutineScope, null, new DelayedCleanupTask(this, null), 3);
            }
        }
    }

    /**
     * Same shape check as the dark-mode path, but package-name values are ignored: only a shape
     * parsing to LemurSticker triggers a reload.
     */
    @Override
    public final void onIconPackInvalidated() {
        final String iconPackPackage = ((SettingsCallback) this.model).getIconPackPackage();
        if (iconPackPackage == null) {
            return;
        }
        if (LabelValidator.isValid(iconPackPackage)) {
            final BitmapSource shapeOrNull = ShapeSerializer.parseShapeOrNull(iconPackPackage);
            if (shapeOrNull == null) {
                return;
            }
            if (shapeOrNull instanceof LemurSticker) {
                reloadIcons();
            }
        }
    }

    /**
     * Clears the cached config and the pack, drawable, label and icon caches first, then starts
     * the all-icons task, so the reload starts from empty caches.
     */
    public final void reloadIcons() {
        ((AppComponent) this.launcher).cachedConfig = null;
        final SettingsCallback settingsCallback = (SettingsCallback) this.model;
        settingsCallback.packCache.evictAll();
        settingsCallback.drawableCache.evictAll();
        final DefaultLogger iconCaches = settingsCallback.iconCaches;
        iconCaches.labels.clear();
        iconCaches.icons.clear();
        this.iconLoader.startTask(MigrationCallback.ALL_ICONS);
    }

    /** The icon-pack service's icon update (IconUpdater): the custom icons synced in that mode, then the icons reload. */
    @Override
    public final Object update(final IconUpdateMode mode, final kotlin.coroutines.Continuation<? super IconUpdateResult> continuation) {
        // Hands this tracker, the mode and the continuation to updateIcons; the return value is
        // the suspended IconUpdateResult or the suspension marker.
        return AppSyncRepositoryKt.updateIcons(this, mode, continuation);
    }

    /** The pack in use was uninstalled and the service cleared it: the icons reload, as for a removed pack below. */
    @Override
    public final void onIconPackRemoved() {
        reloadIcons();
    }

    @Override
    public final void onSetsChanged(final Set added, final Set updated, final Set removed) {
        final SettingsCallback settingsCallback = (SettingsCallback) this.model;
        final String iconPackPackage = settingsCallback.getIconPackPackage();
        // Looks only for an updated ItemRecord whose owner package is the current pack.
        for (final IconRequest oneOffRequest : (Set<IconRequest>) updated) {
            if (!(oneOffRequest instanceof ItemRecord)
                    || !Intrinsics.areEqual(oneOffRequest.owner.packageName, iconPackPackage)) {
                continue;
            }
            final ItemRecord packIconRequest = (ItemRecord) oneOffRequest;
            final long storedVersion = settingsCallback.prefs.getLong("dralalio.launcher.key.ICON_PACK_VERSION", 0L);
            final long version = packIconRequest.screen.versionCode;
            // Reloads only on a newer version: stored 12, updated 13 saves 13 and reloads; a
            // reinstall at 12 does nothing. Unset reads as 0, so any positive version triggers a
            // reload.
            if (version > storedVersion) {
                final SharedPreferences.Editor edit = settingsCallback.prefs.edit();
                edit.putLong("dralalio.launcher.key.ICON_PACK_VERSION", version);
                edit.apply();
                this.reloadIcons();
            }
            // The loop stops at the first matching record, whether or not it reloaded.
            break;
        }
        if (!removed.isEmpty()) {
            final ArrayList<String> list = new ArrayList<String>(1);
            // For each removed ItemRecord, removal of the current pack clears it and reloads;
            // separately, records with flag bit 0x20000 set add their package name to the list.
            for (final IconRequest request : (Set<IconRequest>) removed) {
                if (!(request instanceof ItemRecord)) {
                    continue;
                }
                if (Intrinsics.areEqual(request.owner.packageName, iconPackPackage)) {
                    settingsCallback.setIconPack(null);
                    this.reloadIcons();
                }
                if ((((ItemRecord) request).flags & 0x20000L) != 0x20000L) {
                    continue;
                }
                list.add(request.owner.packageName);
            }
            if (!list.isEmpty()) {
                // One WallpaperListCoroutine receives all collected names, and it is launched only
                // when at least one removed record had the flag bit.
                CoroutineBuilders.launch(this.coroutineScope, null, new WallpaperListCoroutine(this, list, null), 3);
            }
        }
    }

    @Override
    public final void onConfigChanged(final DevicesChangedEvent devicesChangedEvent) {
        // The event's fields are not read; any config change only re-runs the dots check.
        this.refreshDotsColor();
    }

    @Override
    public final void handleFiltered(final ChangeEvent changeEvent, final List firstList, final List secondList, final Collection firstCollection, final Collection secondCollection, final boolean flag) {
    }
}
