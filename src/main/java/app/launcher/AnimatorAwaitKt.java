package app.launcher;

import android.os.Build;

public abstract class AnimatorAwaitKt {

    // Null-safe equality: two nulls are equal, else the first's equals decides.
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    // Whether the platform runs Android 13 (API 33) or newer, where back callbacks go
    // through the system's back-invoked dispatcher.
    public static boolean isRunning() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
