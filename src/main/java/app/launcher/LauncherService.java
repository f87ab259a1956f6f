package app.launcher;

import android.os.IInterface;

public interface LauncherService extends IInterface {
    /** The launcher's settings (HomeWidgetLoader sets the home widget stack's fill-screen flag in them). */
    android.content.SharedPreferences getPreferences();
}
