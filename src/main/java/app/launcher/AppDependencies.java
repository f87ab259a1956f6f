/*
 * Groups the launcher's shared objects (preferences, launch request and queue, recent-files
 * dialog, activity context, relocation controller, intent starter, helper and component) in one
 * immutable holder, so callers receive them through a single value.
 */
package app.launcher;

import android.content.SharedPreferences;

public final class AppDependencies {
	public final SharedPreferences preferences;
	public final LaunchRequest launchRequest;
	public final LaunchQueue launchQueue;
	public final RecentFilesDialog recentFilesDialog;
	public final KpActivityContext kpActivityContext;
	public final RelocationController relocationController;
	public final LaunchIntentStarter launchIntentStarter;
	public final AppLauncherHelper launcherHelper;
	public final LauncherComponent component;

	/**
	 * Each argument is stored as given, with no null checks or copies, so a null passed here stays
	 * null in the matching final field.
	 */
	public AppDependencies(SharedPreferences preferences, LaunchRequest launchRequest, LaunchQueue launchQueue,
			RecentFilesDialog recentFilesDialog, KpActivityContext kpActivityContext, RelocationController relocationController,
			LaunchIntentStarter launchIntentStarter, AppLauncherHelper launcherHelper, LauncherComponent component) {
		this.preferences = preferences;
		this.launchRequest = launchRequest;
		this.launchQueue = launchQueue;
		this.recentFilesDialog = recentFilesDialog;
		this.kpActivityContext = kpActivityContext;
		this.relocationController = relocationController;
		this.launchIntentStarter = launchIntentStarter;
		this.launcherHelper = launcherHelper;
		this.component = component;
	}
}
