package app.launcher;

import android.view.View;

import androidx.core.view.OneShotPreDrawListener;

/** Runs UI work once a view is ready for it: at once when it is laid out, else just before its next draw. */
public final class UiScheduler {
    private UiScheduler() {
    }

    public static void runWhenReady(View view, Runnable task) {
        if (view.isLaidOut() && !view.isLayoutRequested()) {
            task.run();
        } else {
            OneShotPreDrawListener.add(view, task);
        }
    }
}
