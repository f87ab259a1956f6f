/*
 * Static pass-throughs to the matching Activity calls: starting an intent sender or an activity
 * for a result, and finishing the task's affinity. Every argument is passed on unchanged.
 */
package app.launcher;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

public abstract class ActivityNavigator {
    public static void startIntentSenderForResult(Activity activity, IntentSender intentSender, int i, Intent intent, int i2, int i3, int i4, Bundle options) throws IntentSender.SendIntentException {
        activity.startIntentSenderForResult(intentSender, i, intent, i2, i3, i4, options);
    }

    /**
     * The request code i comes back in the activity's onActivityResult.
     */
    public static void startActivityForResult(Activity activity, Intent intent, int i, Bundle options) {
        activity.startActivityForResult(intent, i, options);
    }

    public static void finishAffinity(Activity activity) {
        activity.finishAffinity();
    }
}
