/*
 * Builds a ComponentUser from a launcher activity's component name and its owning user.
 */
package app.launcher;

import android.content.pm.LauncherActivityInfo;

public final class AppInfoFactory {

    public static ComponentUser create(LauncherActivityInfo activityInfo) {
		return new ComponentUser(activityInfo.getComponentName(), activityInfo.getUser());
	}
}
