package app.launcher;

import android.os.IBinder;

/** The binder-call flags that the app-update service proxy uses: calls wait for their answer. */
public final class BinderConstants {
    public static final int flags = 0;

    private BinderConstants() {
    }
}
