package app.launcher;

import android.util.Log;

/** Reports errors the launcher catches and goes on from. */
public final class Dispatchers2 {
    private Dispatchers2() {
    }

    /** Reports a caught, non-fatal error to the log. */
    public static void report(Throwable error) {
        Log.w("Launcher", "Non-fatal error", error);
    }
}
