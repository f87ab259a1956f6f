package app.launcher;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The framework internals that an {@link ActivityLifecycleTracker} needs to stop a recreated activity in
 * time: Activity's mToken and mMainThread fields, ActivityThread's performStopActivity, and the main
 * thread's handler. A field or method that this platform lacks is null.
 */
public final class ActivityFields {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Class<?> activityThreadClass = findActivityThreadClass();
    public static final Field tokenField = findField("mToken");
    public static final Field targetField = findField("mMainThread");
    public static final Method performStop3Params = findPerformStop(true);
    public static final Method performStop2Params = findPerformStop(false);

    private ActivityFields() {
    }

    private static Class<?> findActivityThreadClass() {
        try {
            return Class.forName("android.app.ActivityThread");
        } catch (Throwable e) {
            return null;
        }
    }

    private static Field findField(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable e) {
            return null;
        }
    }

    private static Method findPerformStop(boolean withReason) {
        if (activityThreadClass == null) {
            return null;
        }
        try {
            Method method = withReason
                    ? activityThreadClass.getDeclaredMethod("performStopActivity", android.os.IBinder.class, Boolean.TYPE, String.class)
                    : activityThreadClass.getDeclaredMethod("performStopActivity", android.os.IBinder.class, Boolean.TYPE);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    }
}
