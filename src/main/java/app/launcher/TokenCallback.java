package app.launcher;

import android.app.Activity;
import android.os.IBinder;

/** Told the activity's window token once its view is attached (WindowTokenListener). */
public interface TokenCallback {
    void onTokenAvailable(IBinder token, Activity activity);
}
