/*
 * Caches whether the close animation for apps should play, and keeps that cache current. The
 * constructor computes the first value, then registers itself as a SharedPreferences listener and
 * adds itself to the remote config's listener list. Each callback re-runs isCloseAnimationEnabled
 * and overwrites closeAnimationEnabled. Until a callback fires, the field can lag behind the real
 * settings.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.os.Build;

public final class AppCloseAnimationPrefs implements SharedPreferences.OnSharedPreferenceChangeListener, PreferenceRefreshable {
    /**
     * Holds the last result of isCloseAnimationEnabled; this class writes it only in the
     * constructor and the two callbacks.
     */
    public boolean closeAnimationEnabled;
    public final RemoteConfig remoteConfig;
    public final AppWidgetsHolder settingsHost;
    public final AnimationSettings animationPrefs;
    public final SharedPreferences preferences;
    public final SyncScope launcherState;
    public final DialogHost prefsKeys;

    public AppCloseAnimationPrefs(AppWidgetsHolder settingsHost, SyncScope launcherState, DialogHost prefsKeys, AnimationSettings animationPrefs, SharedPreferences preferences, RemoteConfig remoteConfig) {
        this.settingsHost = settingsHost;
        this.launcherState = launcherState;
        this.prefsKeys = prefsKeys;
        this.animationPrefs = animationPrefs;
        this.preferences = preferences;
        this.remoteConfig = remoteConfig;
        // Computed before either listener is registered, so the field already has a value when the
        // first callback arrives.
        this.closeAnimationEnabled = isCloseAnimationEnabled();
        preferences.registerOnSharedPreferenceChangeListener(this);
        ((RemoteConfigImpl) remoteConfig).listeners.add(this);
    }

    /**
     * Returns false when the build flag is off, or when the device maker matches and the maker
     * check is not bypassed. Otherwise it returns true unless blocked: a stored preference of true
     * gives false, and with no stored preference only a remote flag of exactly TRUE gives false
     * (null gives true).
     */
    public final boolean isCloseAnimationEnabled() {
        if (!BuildFlags.supportsCloseAnimation) {
            return false;
        }
        if (!BuildFlags.ignoreManufacturer) {
            if (StringUtils.equals(Build.MANUFACTURER, "samsung", true)) {
                return false;
            }
        }
        // The user's setting wins; otherwise the remote flag decides.
        return this.preferences.contains("dralalio.launcher.key.BLOCK_APP_CLOSE_ANIMATION") ? !this.preferences.getBoolean("dralalio.launcher.key.BLOCK_APP_CLOSE_ANIMATION", false) : !Intrinsics.areEqual(((RemoteConfigImpl) this.remoteConfig).getFlag("disable_app_close_app_animation"), Boolean.TRUE);
    }

    @Override
    public final void onSettingsRefreshed() {
        this.closeAnimationEnabled = isCloseAnimationEnabled();
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Keys other than the block key are ignored; a null key fails the null-safe comparison and
        // is ignored as well.
        if (Intrinsics.areEqual(key, "dralalio.launcher.key.BLOCK_APP_CLOSE_ANIMATION")) {
            this.closeAnimationEnabled = isCloseAnimationEnabled();
        }
    }
}
