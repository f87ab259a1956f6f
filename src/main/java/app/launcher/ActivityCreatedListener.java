/*
 * Hooks activity creation so that each newly created activity gets a lifecycle report fragment
 * attached to it.
 */
package app.launcher;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedListener extends ActivityLifecycleAdapter {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        int key = Keys.KEY;
        RaceKt.addLifecycleReportFragment(activity);
    }
}
