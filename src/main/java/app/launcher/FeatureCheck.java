package app.launcher;

import android.os.Build;

/** Whether a home row shows its secondary button (ScriptHolder: the app's uninstall). */
public final class FeatureCheck {
    private FeatureCheck() {
    }

    /**
     * The button uninstalls through the system's uninstall screen for the app's own user (ACTION_DELETE with
     * Intent.EXTRA_USER, AppActionHandler.uninstallApp), which the system honours from Android 7 on.
     */
    public static boolean isEnabled() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
