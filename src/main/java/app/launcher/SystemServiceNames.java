package app.launcher;

import android.accounts.AccountManager;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.DownloadManager;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.app.SearchManager;
import android.app.UiModeManager;
import android.app.WallpaperManager;
import android.content.ClipboardManager;
import android.content.pm.LauncherApps;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.PowerManager;
import android.os.UserManager;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import java.util.HashMap;

/** System service names by service class, for looking services up by class before API 23. */
public abstract class SystemServiceNames {
    public static final HashMap serviceNames = new HashMap();

    static {
        serviceNames.put(AccountManager.class, "account");
        serviceNames.put(ActivityManager.class, "activity");
        serviceNames.put(AlarmManager.class, "alarm");
        serviceNames.put(AudioManager.class, "audio");
        serviceNames.put(BatteryManager.class, "batterymanager");
        serviceNames.put(ClipboardManager.class, "clipboard");
        serviceNames.put(ConnectivityManager.class, "connectivity");
        serviceNames.put(DownloadManager.class, "download");
        serviceNames.put(InputMethodManager.class, "input_method");
        serviceNames.put(KeyguardManager.class, "keyguard");
        serviceNames.put(LauncherApps.class, "launcherapps");
        serviceNames.put(LayoutInflater.class, "layout_inflater");
        serviceNames.put(LocationManager.class, "location");
        serviceNames.put(NotificationManager.class, "notification");
        serviceNames.put(PowerManager.class, "power");
        serviceNames.put(SearchManager.class, "search");
        serviceNames.put(SensorManager.class, "sensor");
        serviceNames.put(TelephonyManager.class, "phone");
        serviceNames.put(UiModeManager.class, "uimode");
        serviceNames.put(UserManager.class, "user");
        serviceNames.put(Vibrator.class, "vibrator");
        serviceNames.put(WallpaperManager.class, "wallpaper");
        serviceNames.put(WifiManager.class, "wifi");
        serviceNames.put(WindowManager.class, "window");
    }
}
