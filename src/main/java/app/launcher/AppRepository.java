package app.launcher;

import android.content.pm.LauncherActivityInfo;
import android.os.UserHandle;

import java.util.Collection;
import java.util.List;

/**
 * The launcher's view of the installed apps, through the system's LauncherApps: their launchable
 * activities by user and package, and whether this launcher may read their shortcuts.
 */
public interface AppRepository {
    /** The launchable activities of every profile user. */
    Collection getAllActivities();

    /** The launchable activity of the component for its user, or null when there is none. */
    LauncherActivityInfo resolveActivity(ComponentUser component);

    /** The launchable activities of the package (all packages when null) for the user. */
    List getActivityList(String packageName, UserHandle userHandle);

    /** Whether this launcher may query and pin shortcuts. */
    boolean hasShortcutAccess();
}
