package app.launcher;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
	public Activity activity;

	public final int activityHash;

	public boolean started = false;
	public boolean destroyed = false;
	public boolean delivered = false;

	public Object pendingToken;

	public ActivityLifecycleTracker(final Activity activity) {
		this.activity = activity;
		this.activityHash = activity.hashCode();
	}


	@Override
	public final void onActivityCreated(final Activity activity, final Bundle savedInstanceState) {

	}

	@Override
	public final void onActivityStarted(final Activity activity) {
		if (this.activity == activity) {
			started = true;
		}
	}

	@Override
	public final void onActivityResumed(final Activity activity) {

	}

	@Override
	public final void onActivityPaused(final Activity activity) {
		if (!destroyed || delivered || started) {
			return;
		}

		Object obj = pendingToken;
		boolean posted = false;
		try {
			Object ttk = ActivityFields.tokenField.get(activity);
			if (ttk == obj && activity.hashCode() == activityHash) {
				Object target = ActivityFields.targetField.get(activity);
				ActivityFields.mainHandler.postAtFrontOfQueue(new StopActivityRunnable(target, ttk));
				posted = true;
			}
		} catch (Throwable e) {
			// reflection failures leave the token pending
			posted = false;
		}
		if (posted) {
			delivered = true;
			pendingToken = null;
		}
	}

	@Override
	public final void onActivityStopped(final Activity activity) {

	}

	@Override
	public final void onActivitySaveInstanceState(final Activity activity, final Bundle outState) {

	}

	@Override
	public final void onActivityDestroyed(final Activity activity) {
		if (this.activity == activity) {
			this.activity = null;
			destroyed = true;
		}
	}
}
