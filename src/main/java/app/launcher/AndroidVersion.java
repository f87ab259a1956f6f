package app.launcher;

import android.os.Build;

/** Which Android release the device runs: one flag per API level, each true on that release and newer. */
public final class AndroidVersion {
    public static final boolean atLeast6 = Build.VERSION.SDK_INT >= 23;
    public static final boolean atLeast7 = Build.VERSION.SDK_INT >= 24;
    public static final boolean atLeast7Mr1 = Build.VERSION.SDK_INT >= 25;
    public static final boolean atLeast8 = Build.VERSION.SDK_INT >= 26;
    public static final boolean atLeast8Mr1 = Build.VERSION.SDK_INT >= 27;
    public static final boolean atLeast9 = Build.VERSION.SDK_INT >= 28;
    public static final boolean atLeast10 = Build.VERSION.SDK_INT >= 29;
    public static final boolean atLeast11 = Build.VERSION.SDK_INT >= 30;
    public static final boolean atLeast12 = Build.VERSION.SDK_INT >= 31;
    public static final boolean atLeast13 = Build.VERSION.SDK_INT >= 33;
    public static final boolean atLeast14 = Build.VERSION.SDK_INT >= 34;
}
