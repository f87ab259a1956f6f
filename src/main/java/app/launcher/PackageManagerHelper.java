/*
 * Turns one of the app's own components on or off at runtime through the package manager, without
 * killing the app process.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.work.Logger;

/**
 * Helper class to make it easier to interact with the {@link PackageManager}.
 */
public abstract class PackageManagerHelper {

    static {
        Logger.tagWithPrefix("PackageManagerHelper");
    }

    /**
     * Every exception is caught, so callers get no signal about whether the state actually
     * changed.
     */
    public static void setEnabled(Context context, Class receiver, boolean enabled) {
        try {
            PackageManager pm = context.getPackageManager();
            ComponentName name = new ComponentName(context, receiver.getName());
            // Always sets an explicit enabled or disabled state, never the manifest default.
            int state = enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
            pm.setComponentEnabledSetting(name, state, PackageManager.DONT_KILL_APP);
            Logger.get().getClass();
        } catch (Exception e) {
            Logger.get().getClass();
        }
    }
}
