/*
 * Runs one of three wallpaper-screen actions on the activity, chosen by kind. invoke runs run for
 * every kind and returns Unit.
 */
package app.launcher;

import kotlin.Unit;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

public final class WallpaperCollectionAction extends LambdaBase implements CancellableJob {
	public final int kind;
	public final WallpaperCollectionActivity activity;

	public WallpaperCollectionAction(WallpaperCollectionActivity activity, int kind) {
		super(0);
		this.kind = kind;
		this.activity = activity;
	}

	public final void run() {
		WallpaperCollectionActivity activity = this.activity;
		int tag = this.kind;
		switch (tag) {
			// Opens network settings through the lazily created connectivity checker, then starts
			// ActivityStep in the activity's coroutine scope.
			case 0:
				((ConnectivityChecker) activity.connectivityLazy.getValue()).openNetworkSettings();
				CoroutineBuilders.launch(CalendarLauncher.scopeOf(activity), null, new ActivityStep(activity, null), 3);
				break;
			// Resets and reloads the screen before launching the reset step, so the coroutine
			// starts against fresh data.
			case 1:
				WallpaperCollectionActivityCompanion companion = WallpaperCollectionActivity.Companion;
				activity.resetWallpapers();
				activity.loadScreenData();
				CoroutineBuilders.launch(CalendarLauncher.scopeOf(activity), null, new ActivityResetStep(activity, null), 3);
				break;
			// Kind 2 and any other value do the same reset and reload but launch
			// ActivityRefreshStep.
			default:
				WallpaperCollectionActivityCompanion companion2 = WallpaperCollectionActivity.Companion;
				activity.resetWallpapers();
				activity.loadScreenData();
				CoroutineBuilders.launch(CalendarLauncher.scopeOf(activity), null, new ActivityRefreshStep(activity, null), 3);
				break;
		}
	}

	@Override
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;
		// Every branch calls run, so kind only changes behavior inside run.
		switch (this.kind) {
			case 0:
				run();
				break;
			case 1:
				run();
				break;
			default:
				run();
				break;
		}
		return unit;
	}
}
