package app.launcher;

import android.app.Activity;

import androidx.lifecycle.ReportFragment;

/**
 * Static helpers shared across the launcher.
 */
public final class RaceKt {

    /**
     * Adds the lifecycle reporting fragment to {@code activity}, so that its lifecycle events reach the
     * lifecycle owners and observers that watch it.
     */
    public static void addLifecycleReportFragment(Activity activity) {
        ReportFragment.injectIfNeededIn(activity);
    }

    /** Marks a lazy value whose initializer has not run yet. */
    public static final Object INSTANCE_N = new Object();

    /**
     * Opens a mail to the launcher's support address (the "contact us" rows of the settings and of the
     * uninstall dialog), its body prefilled with the launcher's version and the device it runs on.
     */
    public static void sendFeedbackMail(android.content.Context context) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:"));
        intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{context.getString(dralalio.launcher.R.string.support_mail_address)});
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, context.getString(dralalio.launcher.R.string.feedback_mail_subject));
        intent.putExtra(android.content.Intent.EXTRA_TEXT, "\n\n---\nLauncher 1.11.2, " + DeviceInfo.getSystemDescription() + ", " + DeviceInfo.getDeviceManufacturer());
        CalendarLauncher.open(context, intent, null);
    }

    /** The options of an activity started from {@code view}: revealed from the given part of it. */
    public static android.app.ActivityOptions makeOptions(android.view.View view, int x, int y, int width, int height) {
        return android.app.ActivityOptions.makeClipRevealAnimation(view, x, y, width, height);
    }

    /**
     * The page of the device maker's system app where the user lets apps start on their own ("autostart"),
     * which some makers' ROMs keep from the launcher's notification listener until it is allowed; null on
     * devices without one.
     */
    public static android.content.Intent getAutostartIntent() {
        String packageName;
        String activity;
        switch (android.os.Build.MANUFACTURER.toLowerCase(java.util.Locale.ROOT)) {
            case "xiaomi":
            case "redmi":
            case "poco":
                packageName = "com.miui.securitycenter";
                activity = "com.miui.permcenter.autostart.AutoStartManagementActivity";
                break;
            case "huawei":
            case "honor":
                packageName = "com.huawei.systemmanager";
                activity = "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity";
                break;
            case "oppo":
            case "realme":
                packageName = "com.coloros.safecenter";
                activity = "com.coloros.safecenter.permission.startup.StartupAppListActivity";
                break;
            case "vivo":
                packageName = "com.vivo.permissionmanager";
                activity = "com.vivo.permissionmanager.activity.BgStartUpManagerActivity";
                break;
            case "letv":
                packageName = "com.letv.android.letvsafe";
                activity = "com.letv.android.letvsafe.AutobootManageActivity";
                break;
            case "asus":
                packageName = "com.asus.mobilemanager";
                activity = "com.asus.mobilemanager.entry.FunctionActivity";
                break;
            default:
                return null;
        }
        return new android.content.Intent().setComponent(new android.content.ComponentName(packageName, activity));
    }
}
