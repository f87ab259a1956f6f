package app.launcher;

import android.app.ActivityManager;
import android.content.Context;

/**
 * What the device allows the launcher's heavier features: the notification integration (previews,
 * dots and its onboarding) is offered only on devices that aren't low on RAM.
 */
public final class ContextHelper {
    public final Context context;
    /** Whether the notification integration and its onboarding cue may be offered. */
    public final boolean enabled;
    /** Whether the notification onboarding (and its checkboxes in the settings) is shown; as {@link #enabled}. */
    public final boolean onboardingEnabled;

    public ContextHelper(Context context) {
        this.context = context;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        boolean lowRam = activityManager != null && activityManager.isLowRamDevice();
        this.enabled = !lowRam;
        this.onboardingEnabled = !lowRam;
    }
}
