/*
 * Finishes an activity held through a WeakReference, leaving home-screen activities open; callers
 * share the single static instance.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import dralalio.launcher.ui.HomeActivity;

import java.lang.ref.WeakReference;

public final class ActivityFinisher extends LambdaBase implements Function1 {
    public static final ActivityFinisher instance = new ActivityFinisher();

    public ActivityFinisher() {
        super(1);
    }

    // Finishes the referenced activity unless it is the home screen
    @Override
    public final Object invoke(Object obj) {
        // If the activity has been garbage-collected, get() returns null and the call does
        // nothing.
        ActivityHost activityHost = (ActivityHost) ((WeakReference) obj).get();
        if (activityHost != null && !(activityHost instanceof HomeActivity)) {
            activityHost.finish();
        }
        // Unit is returned because Function1 must return a value.
        return Unit.INSTANCE;
    }
}
