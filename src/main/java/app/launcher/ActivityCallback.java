package app.launcher;

import android.app.Activity;

/** Told the saved state of an activity when it is created. */
public interface ActivityCallback {
    void onActivityCreated(Activity activity, SavedState state);
}
