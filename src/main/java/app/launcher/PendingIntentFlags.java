/*
 * Gives 67108864 from API level 23 onward and 0 on earlier versions.
 */
package app.launcher;

import android.os.Build;

public abstract class PendingIntentFlags {
    public static final int IMMUTABLE_FLAG = Build.VERSION.SDK_INT >= 23 ? 67108864 : 0;
}
