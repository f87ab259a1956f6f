package app.launcher;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Activity lifecycle callbacks that ignore every event; subclasses override the events they handle.
 */
public class ActivityLifecycleAdapter implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // not handled here
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // not handled here
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // not handled here
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // not handled here
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // not handled here
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // not handled here
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // not handled here
    }
}
