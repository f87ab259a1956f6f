package app.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/** Starts activities from the launcher's views: from a view it reveals the new activity out of that view. */
public final class ActivityStarter {
    private ActivityStarter() {
    }

    /** Starts {@code intent}, its window revealed from {@code source} (a plain slide-in when there is no view). */
    public static void start(Context context, Intent intent, View source) {
        start(context, intent, ViewAnimations.createOptionsBundle(context, source), 0);
    }

    /**
     * Starts {@code intent} with the activity {@code options}; outside an activity the new activity gets
     * its own task. {@code defaults} is the Kotlin mask of the arguments left at their defaults.
     */
    public static void start(Context context, Intent intent, Bundle options, int defaults) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent, options);
    }
}
