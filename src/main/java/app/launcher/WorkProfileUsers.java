package app.launcher;

import android.content.Context;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;

/** The device's users as the launcher keys its apps by them: this user, and serial numbers of work profiles. */
public final class WorkProfileUsers {

    public final Context context;
    public final ActivityRepository activities;
    public final UserManager userManager;
    public final UserHandle myUser;
    public final long userSerial;
    public final long mySerial;

    public WorkProfileUsers(Context context, ActivityRepository activities) {
        this.context = context;
        this.activities = activities;
        this.userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
        this.myUser = Process.myUserHandle();
        this.userSerial = this.userManager.getSerialNumberForUser(this.myUser);
        this.mySerial = this.userSerial;
    }

    /** The serial number the launcher stores for this user's apps. */
    public final long getSerialNumber(UserHandle user) {
        return this.userManager.getSerialNumberForUser(user);
    }

    /** Tells whether a work profile is paused (quiet mode). */
    public final UserManager getProfileObserver() {
        return this.userManager;
    }
}
