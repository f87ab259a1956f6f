package app.launcher;

import android.os.Build;

/** The Android versions the launcher's code checks for. */
public final class Versions {
    private Versions() {
    }

    /** Android 12 (S) or later: widgets may declare a preview layout and target cell sizes. */
    public static final boolean ATLEAST_S = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
}
