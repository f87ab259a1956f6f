/*
 * Builds app entries for a package and profile, and re-runs checks on pending promotion tasks as
 * packages change. The constructor registers this object with the list host and the activity
 * repository, which is how package-set changes and profile broadcasts reach onSetsChanged and
 * onReceive. findAppEntry first searches the model's screens under the model lock, then falls back
 * to PackageManager, preferring an existing item with the same label. Launch failures are turned
 * into toasts, and missing apps into null or the package name.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.UserHandle;
import android.widget.Toast;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class ImageLoader implements PackageChangeListener, ProfileQuery, ManagedProfileAppsModel {
    public final AppsListener listHost;
    public final AppRepository appsSource;
    public final ItemPairWithPresenter userFactory;
    public final ArrayList pendingItems;
    public final Context context;
    public final AppDao profileStore;
    public final AppScope owner;

    /**
     * The list host and activity repository must really be a DatabaseHolder and a ProfileRegistry,
     * or the casts in the registration lines throw ClassCastException.
     */
    public ImageLoader(AppScope owner, Context context, AppDao profileStore, AppsListener listHost, AppRepository appsSource, ItemPairWithPresenter userFactory, ActivityRepository activityRepository) {
        this.owner = owner;
        this.context = context;
        this.profileStore = profileStore;
        this.listHost = listHost;
        this.appsSource = appsSource;
        this.userFactory = userFactory;
        this.pendingItems = new ArrayList();
        ((DatabaseHolder) this.listHost).pendingItems.add(this);
        ((ProfileRegistry) activityRepository).dispatcher.add(this);
    }

    /**
     * Runs the installed-app query for pkg on the IO dispatcher and suspends through the given
     * continuation.
     */
    public final Object loadAsync(String pkg, Continuation2 continuation) {
        return CoroutineBuilders.withContext(AppDispatchers.IO, new AppInstalledQuery(this, pkg, null), continuation);
    }

    /**
     * The task is kept so that later package changes can re-check it, and one re-check starts
     * right away.
     */
    public final void addItem(ProPromotionTask proPromotionTask) {
        this.pendingItems.add(proPromotionTask);
        PromotionRecheck coroutine = new PromotionRecheck(this, proPromotionTask, null);
        CoroutineBuilders.launch(this.owner, null, coroutine, 3);
    }


    @Override
    public final void onSetsChanged(Set packages, Set clearedPackages, Set updatedPackages) {
        // Added and cleared packages get the same treatment, so they are merged into a single
        // pass.
        Iterator iterator = CollectionUtils.union(packages, clearedPackages).iterator();

        IconRequest request;
        while (iterator.hasNext()) {
            request = (IconRequest) iterator.next();
            if (request.key.type == 0) {

                for (AppConnectionTask promotion : (ArrayList<AppConnectionTask>) pendingItems) {
                    // For a matching package, promotions not yet started get a fresh recheck;
                    // started ones are left to the updated-packages pass below.
                    if (Intrinsics.areEqual(request.owner.packageName, promotion.packageName) && !promotion.started) {
                        PromotionRecheck recheck = new PromotionRecheck(this, promotion, null);
                        CoroutineBuilders.launch(this.owner, null, recheck, 3);
                    }
                }
            }
        }

        iterator = updatedPackages.iterator();

        while (iterator.hasNext()) {
            request = (IconRequest) iterator.next();
            if (request.key.type == 0) {
                for (AppConnectionTask promotion : (ArrayList<AppConnectionTask>) pendingItems) {
                    // In updated packages, only promotions already started get the follow-up
                    // check.
                    if (Intrinsics.areEqual(request.owner.packageName, promotion.packageName) && promotion.started) {
                        SesamePromotionCheck check = new SesamePromotionCheck(this, promotion);
                        CoroutineBuilders.launch(this.owner, null, check, 3);
                    }
                }
            }

        }
    }

    @Override
    public final void onReceive(Intent intent, String action) {
        // Only managed profile add and remove broadcasts matter; every other action is ignored.
        if (Intrinsics.areEqual(action, "android.intent.action.MANAGED_PROFILE_REMOVED") || Intrinsics.areEqual(action, "android.intent.action.MANAGED_PROFILE_ADDED")) {
            ShortcutCallback callback = (ShortcutCallback) this.appsSource;
            ApplyChangesCoroutine coroutine = new ApplyChangesCoroutine(callback, null);
            // The apply-changes coroutine runs in the apps source's database scope, not in this
            // loader's owner scope.
            CoroutineBuilders.launch((kotlinx.coroutines.CoroutineScope) callback.database, null, coroutine, 3);
        }

    }

    /** The app entry of {@code key}'s package and profile (the widget picker's row of a provider's app), null for none. */
    public final IconRequest lookup(ComponentKey key) {
        // Package and user are combined into the key that findAppEntry matches against.
        return findAppEntry(new UserHandle2(key.packageName, key.user));
    }

    public final IconRequest findAppEntry(UserHandle2 key) {
        DatabaseHolder model = (DatabaseHolder) this.listHost;
        IconRequest cached = null;
        // A cached entry is reused only if it is the single cacheable match for the key
        synchronized (model) {
            IconRequest[] entries = model.screens;
            int count = entries.length;

            // Null slots are skipped; for example, one cacheable match is returned, while two
            // cacheable matches, or any non-cacheable one, leave cached null and force the
            // PackageManager path below.
            for (int i = 0; i < count; ++i) {
                IconRequest entry = entries[i];

                if (entry != null && Intrinsics.areEqual(entry.owner, key)) {
                    if (!entry.isCacheable()) {
                        cached = null;
                        break;
                    }

                    if (cached == null) {
                        cached = entry;
                    } else {
                        cached = null;
                        break;
                    }
                }
            }
        }
        if (cached != null) {
            return cached;
        }

        PackageManager packageManager = this.context.getPackageManager();

        ApplicationInfo applicationInfo;
        try {
            // A package not installed for this lookup makes the method return null instead of an
            // entry.
            applicationInfo = BitmapUtils.getAppInfo(packageManager, key.packageName, true);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }

        ItemPairWithPresenter factory = this.userFactory;
        UserHandle user = key.user;
        IconRequest installed = new InstalledAppItem(applicationInfo, packageManager, user, factory.first, (LabelProvider) factory.second);

        // An existing item with the same key and an equal label wins over the newly built one, so
        // callers get the instance already held by the model; labels are compared null-safely.
        ArrayList items = ((DatabaseHolder) this.listHost).getItemsWithKey(key);

        String label = installed.label;
        IconRequest match = null;
        for (Object item : items) {
            if (Intrinsics.areEqual(((IconRequest) item).label, label)) {
                match = (IconRequest) item;
                break;
            }
        }

        return match != null ? match : installed;
    }


    /**
     * Every failure is swallowed: a missing activity shows the not-available message, and any
     * other exception shows a short generic error toast (length 0 is Toast.LENGTH_SHORT).
     */
    public final void startAppActivity(UserHandle2 key, String component, Rect sourceBounds, Bundle opts) {
        Context context = this.context;

        try {
            ((ShortcutCallback) this.appsSource).showAppDetails(key, component, sourceBounds, opts);
        } catch (ActivityNotFoundException e) {
            Toaster.show(context, R.string.error_app_not_available, context, 0);
        } catch (Exception e) {
            Toast toast = Toast.makeText(context, R.string.error_unknown, 0);
            toast.show();
        }

    }

    /**
     * The name the user knows {@code owner}'s app by (its label; the package name where the app is gone),
     * as the notification summary names the app a notification came from.
     */
    public final String getProfileName(ComponentKey owner) {
        PackageManager packageManager = this.context.getPackageManager();
        try {
            // Flags 0 request the plain ApplicationInfo, which is all getApplicationLabel needs.
            ApplicationInfo info = packageManager.getApplicationInfo(owner.packageName, 0);
            return packageManager.getApplicationLabel(info).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return owner.packageName;
        }
    }
}
