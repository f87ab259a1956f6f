package app.launcher;

import android.util.Log;

/**
 * Stops the activity of the given token on its ActivityThread, posted at the front of the main queue by
 * an {@link ActivityLifecycleTracker} so that a recreated activity is stopped before the new one starts.
 */
public final class StopActivityRunnable implements Runnable {
    public final Object activityThread;
    public final Object token;

    public StopActivityRunnable(Object activityThread, Object token) {
        this.activityThread = activityThread;
        this.token = token;
    }

    @Override
    public final void run() {
        try {
            if (ActivityFields.performStop3Params != null) {
                ActivityFields.performStop3Params.invoke(this.activityThread, this.token, Boolean.FALSE, "AppCompat recreation");
            } else if (ActivityFields.performStop2Params != null) {
                ActivityFields.performStop2Params.invoke(this.activityThread, this.token, Boolean.FALSE);
            }
        } catch (RuntimeException e) {
            // The platform's own failure to stop the activity is passed on
            if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                throw e;
            }
        } catch (Throwable t) {
            Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
        }
    }
}
