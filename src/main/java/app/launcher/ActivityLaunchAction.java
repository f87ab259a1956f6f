/*
 * Holds an intent and the activity that will start it, launching it for a result only when launch
 * runs.
 */
package app.launcher;

import android.app.Activity;
import android.content.Intent;

public final class ActivityLaunchAction extends PendingLaunch {
    public final Activity host;
    public final Intent intent;

    public ActivityLaunchAction(Intent intent, Activity host) {
        this.intent = intent;
        this.host = host;
    }

    @Override
    public final void launch() {
        Intent intent = this.intent;
        if (intent != null) {
            // Request code 2 identifies this launch in the host's result callback; a null intent
            // launches nothing.
            this.host.startActivityForResult(intent, 2);
        }
    }
}
