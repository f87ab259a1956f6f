/*
 * One-shot attach listener: when the view attaches, it hands the activity's window token and the
 * activity to a callback. The activity is held through a WeakReference so the listener does not
 * keep it alive. If the activity has been collected, or its window, attributes or token is null,
 * nothing is reported.
 */
package app.launcher;

import android.app.Activity;
import android.os.IBinder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

public final class WindowTokenListener implements View.OnAttachStateChangeListener {
    public final WeakReference activityRef;
    public final TokenCallback callback;

    public WindowTokenListener(TokenCallback callback2, Activity activity) {
        this.callback = callback2;
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Removed first, so later reattachments never fire it again, even when no token is
        // delivered.
        view.removeOnAttachStateChangeListener(this);
        Activity activity = (Activity) this.activityRef.get();
        IBinder token = null;
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attr = window.getAttributes();
                if (attr != null) {
                    token = attr.token;
                }
            }
            if (token == null) {
                return;
            }
            this.callback.onTokenAvailable(token, activity);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
