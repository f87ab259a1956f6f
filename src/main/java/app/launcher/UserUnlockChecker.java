/*
 * Reports whether the current user is unlocked, asking the UserManager system service.
 */
package app.launcher;

import android.content.Context;
import android.os.UserManager;

public abstract class UserUnlockChecker {
    public static boolean isUserUnlocked(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }
}
