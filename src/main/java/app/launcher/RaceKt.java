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
}
