package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

/**
 * The identity this device names itself by to the account server: the device's ANDROID_ID joined with the
 * installation's own id, made once and kept in the preferences. A session the server issued names it, so the
 * session file of another device (the app's files restored there from a backup) is told apart (loadUserData).
 */
public final class DeviceIdentity {
    public static final String KEY_INSTALL_ID = "dralalio.launcher.key.NIAGARALD_DEVICE_ID";

    public final String createDeviceIdentity(Context context, SharedPreferences prefs) {
        String installId = prefs.getString(KEY_INSTALL_ID, null);
        if (installId == null) {
            installId = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_INSTALL_ID, installId).apply();
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return (androidId != null ? androidId : "") + ":" + installId;
    }
}
