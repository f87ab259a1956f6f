package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The icon shape settings: the shape every icon is masked to, and whether icons that are not adaptive
 * are reshaped (put on a white background of that shape). Follows the preferences and has the icons
 * drawn again when either changes.
 */
public final class IconSettings implements SharedPreferences.OnSharedPreferenceChangeListener, AuthManager {
    public static final String KEY_ICON_SHAPE = "dralalio.launcher.key.ICON_SHAPE";
    public static final String KEY_RESHAPE = "dralalio.launcher.key.RESHAPE_NON_ADAPTIVE_ICONS";

    public final Context context;
    public final SharedPreferences prefs;
    /** Whether non-adaptive icons are reshaped. */
    public volatile boolean enabled;
    public IconPackListener listener;

    public IconSettings(Context context, SharedPreferences prefs) {
        this.context = context;
        this.prefs = prefs;
        this.enabled = prefs.getBoolean(KEY_RESHAPE, true);
        prefs.registerOnSharedPreferenceChangeListener(this);
    }

    /** The same flag under the name the icon loaders read it by: the reshaped icon's backdrop is drawn. */
    public boolean getShadowEnabled() {
        return this.enabled;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (KEY_RESHAPE.equals(key)) {
            this.enabled = sharedPreferences.getBoolean(KEY_RESHAPE, true);
        } else if (!KEY_ICON_SHAPE.equals(key)) {
            return;
        }
        IconPackListener listener = this.listener;
        if (listener != null) {
            listener.reloadIcons();
        }
    }
}
