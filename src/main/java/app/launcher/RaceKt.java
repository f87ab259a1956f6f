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
}
