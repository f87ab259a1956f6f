/*
 * Keeps the launcher's icon sizes in pixels, along with the shared icon loader built for the
 * largest of them. The constructor derives a base size from dimension resources and computes full,
 * compact and minimum sizes scaled by the stored percentage. It then listens for changes to that
 * percentage and registers with a memory store. recalculateIconSizes also stores a maximum icon
 * size with a timestamp. getMaxIconSize reads that maximum, getConfig builds and caches an
 * IconLoader3 from it under this object's lock, and run drops the cache. applyIconSize sets a
 * view's width and height from one of the three sizes.
 */
package app.launcher;

import kotlin.math.MathKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.ImageView;

import dralalio.launcher.R;

import kotlin.NoWhenBranchMatchedException;

public final class AppComponent implements SharedPreferences.OnSharedPreferenceChangeListener, DefaultAppConfig, Runnable2, ResultResolver, IconStyleProvider {
    public static final AppComponentCompanion Companion = new AppComponentCompanion();

    public final Context context;
    public final SharedPreferences preferences;
    public final LoggerService sizeSource;
    public final ApiService iconResources;

    public int iconSize;
    public int compactIconSize;
    public int minIconSize;

    public IconLoader3 cachedConfig;

    public boolean sizeChanged;

    public TaskTracker listener;
    public float defaultAppIconSize;

    public AppComponent(Context context, SharedPreferences preferences, LoggerService sizeSource, ApiService iconResources, MemoryManager memoryRegistrar) {
        this.context = context;
        this.preferences = preferences;
        this.sizeSource = sizeSource;
        this.iconResources = iconResources;

        // This runs before the listener is registered. defaultAppIconSize starts at 0, so this
        // first call computes every size unless the resource sum is also 0. listener is still null
        // here, so a raised maximum only sets sizeChanged.
        updateDefaultSize(context);

        preferences.registerOnSharedPreferenceChangeListener(this);
        ((MemoryManagerRegistrar) memoryRegistrar).memoryStore.register(this);
    }

    /**
     * Rounds a pixel value to a whole number of dp and back to pixels. Example at density 2.625:
     * 100 / 2.625 = 38.1, which rounds to 38; then 38 * 2.625 = 99.75, which rounds to 100.
     */
    public final int snapToDensity(float j) {
        float density = this.context.getResources().getDisplayMetrics().density;
        float n = MathKt.roundToInt(j / density);
        return MathKt.roundToInt(n * density);
    }

    @Override
    public final void run() {
        // Dropping the cached loader makes the next getConfig build a new one from the current
        // maximum size.
        this.cachedConfig = null;
    }

    public final void recalculateIconSizes() {
        float f = defaultAppIconSize;
        // The percentage defaults to 100, which gives a factor of 1.0; a stored 120 gives 1.2.
        float f2 = (float) this.preferences.getInt("dralalio.launcher.key.ICON_SIZE_PERCENTAGE", 100) / 100.0f;
        float minSize = (float) f * f2;

        float totalMinSize = DimenUtils.getDimen(context, R.dimen.popup_item_min_icon_size);

        iconSize = snapToDensity(f * f2);


        int[] density = {120, 160, 213, 240, 320, 480, 640};
        int l = density.length - 1;
        while (l >= 0) {
            int value = density[l];

            l = l - 1;
        }

        // Example: a scaled size of 147 px gives 147 * 0.85714287 = 126 before the floor, and a
        // larger popup minimum replaces it. compactIconSize and minIconSize both receive this same
        // result.
        float compactSize = minSize * 0.85714287F;
        compactIconSize = snapToDensity(compactSize < totalMinSize ? totalMinSize : compactSize);
        minIconSize = snapToDensity(compactSize < totalMinSize ? totalMinSize : compactSize);

        int mediumIconSize = DimenUtils.getDimenPixels(context, R.dimen.medium_icon_size);
        int maxIconSize = this.iconSize < mediumIconSize ? mediumIconSize : iconSize;

        // The stored maximum defaults to 0, so the first call always takes the first branch and
        // stores a value.
        int storedMaxSize = preferences.getInt("dralalio.launcher.key.MAX_ICON_SIZE", 0);
        long l2 = System.currentTimeMillis();
        // A larger maximum is stored at once with the current time. A smaller one replaces it only
        // when more than 604800000 ms (seven days) have passed since the maximum was last reached.
        // An equal one only refreshes the time once it is over 86400000 ms (one day) old.
        if (maxIconSize > storedMaxSize) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong("dralalio.launcher.key.LAST_MAX_ICON_SIZE_REACHED_TIME", l2);
            editor.putInt("dralalio.launcher.key.MAX_ICON_SIZE", maxIconSize);
            editor.apply();

            // Without a listener, the pending reload is recorded in sizeChanged rather than lost.
            TaskTracker taskTracker = this.listener;
            if (taskTracker != null) {
                taskTracker.reloadIcons();
                sizeChanged = false;
            } else {
                sizeChanged = true;
            }
        } else if (maxIconSize < storedMaxSize) {
            long l3 = preferences.getLong("dralalio.launcher.key.LAST_MAX_ICON_SIZE_REACHED_TIME", 0L);
            if (l2 - l3 > 604800000L) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putLong("dralalio.launcher.key.LAST_MAX_ICON_SIZE_REACHED_TIME", l2);
                editor.putInt("dralalio.launcher.key.MAX_ICON_SIZE", maxIconSize);
                editor.apply();

                TaskTracker taskTracker = listener;
                if (taskTracker != null) {
                    taskTracker.reloadIcons();
                    this.sizeChanged = false;
                } else {
                    this.sizeChanged = true;
                }
            }
        } else {
            long l3 = preferences.getLong("dralalio.launcher.key.LAST_MAX_ICON_SIZE_REACHED_TIME", 0L);
            if (l2 - l3 > 86400000L) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putLong("dralalio.launcher.key.LAST_MAX_ICON_SIZE_REACHED_TIME", l2);
                editor.apply();
            }
        }
    }

    public final CacheMarker getConfig() {
        IconLoader3 result;
        synchronized (this) {
            IconLoader3 current = this.cachedConfig;
            if (current != null) {
                result = current;
            } else {
                // Throws IllegalArgumentException when the maximum is 0. A failed call caches
                // nothing, so the next call tries again.
                int maxSize = getMaxIconSize();
                boolean alright = maxSize != 0;
                if (alright) {
                    result = new IconLoader3(context, (BroadcastListener) sizeSource, iconResources, maxSize);
                    this.cachedConfig = (IconLoader3) result;
                } else {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
            }
        }
        return result;
    }

    /**
     * The icon loader the app's drawn icons render through (the credits rows' emoji and names, FetchPageAction):
     * the one for the current icon sizes.
     */
    public final CacheMarker getAppContext() {
        return getConfig();
    }

    /** The style icons are drawn in now (the icon-pack previews'): the loader for the current icon sizes. */
    @Override
    public final IconPreviewStyle getIconStyle() {
        return (IconPreviewStyle) getConfig();
    }

    /** The icon loader for the current icon sizes (DefaultAppConfig's): the config made for the largest one. */
    @Override
    public final IconLoader3 getIconLoader() {
        return (IconLoader3) getConfig();
    }

    @Override
    public final void applyIconSize(ImageView view, TileScreenType sizeType) {
        // Ordinal 0 returns without touching the view, and any ordinal past 3 throws
        // NoWhenBranchMatchedException.
        int size;
        switch (sizeType.ordinal()) {
            case 0:
                return;
            case 1:
                size = iconSize;
                break;
            case 2:
                size = compactIconSize;
                break;
            case 3:
                size = minIconSize;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // The view must already have layout params. They are changed in place and then set again
        // so the view requests a new layout.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = size;
        params.width = size;
        view.setLayoutParams(params);
    }

    public final int getMaxIconSize() {
        synchronized (this) {
            int mediumIconSize = DimenUtils.getDimenPixels(context, R.dimen.medium_icon_size);
            // When nothing is stored, this falls back to the larger of iconSize and the medium
            // size, the same value recalculateIconSizes would store.
            return this.preferences.getInt("dralalio.launcher.key.MAX_ICON_SIZE", this.iconSize < mediumIconSize ? mediumIconSize : iconSize);
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the size percentage triggers a recalculation; changes to other keys are ignored.
        if (ContextBuilders.keyMatches(key, "dralalio.launcher.key.ICON_SIZE_PERCENTAGE")) {
            this.recalculateIconSizes();
        }
    }

    public final int pickIconSize() {
        synchronized (this) {
            int maxIconSize = getMaxIconSize();

            // Smallest density whose 48dp icon covers the largest icon size; 640 if none does
            int bestDensity = 640;

            int[] density = {120, 160, 213, 240, 320, 480, 640};
            int l = density.length - 1;
            while (l >= 0) {
                int value = density[l];

                // Example: for a maximum of 126 px, 480 gives 144 and 320 gives 96, so 480 is
                // returned. Above 192 px even 640 falls short.
                if (48.0F * value / 160 >= maxIconSize) {
                    bestDensity = value;
                }

                l = l - 1;
            }

            return bestDensity;
        }
    }

    public final void updateDefaultSize(Context context) {
        float defaultSize = DimenUtils.getDimen(context, R.dimen.default_app_icon_size);

        float addition = DimenUtils.getDimen(context, R.dimen.default_app_icon_size_tablet_mode_addend);

        float size = defaultSize + addition;

        // Exact float comparison: an equal sum skips the recalculation and the preference writes
        // that come with it.
        boolean unchanged = size == defaultAppIconSize;

        if (unchanged) {
            return;
        }

        defaultAppIconSize = size;

        recalculateIconSizes();
    }

    /** The context the icon sizes are read in. */
    public final Context getContext() {
        return this.context;
    }
}
