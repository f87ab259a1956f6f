package app.launcher;

import android.content.Intent;

public final class ActivityLaunchAction extends DeferredAction {
    public final ResultHost host;
    public final Intent intent;

    public ActivityLaunchAction(Intent intent, ResultHost host) {
        this.intent = intent;
        this.host = host;
    }

    @Override
    public final void launch() {
        Intent intent = this.intent;
        if (intent != null) {
            this.host.startActivityForResult(intent, 2);
        }
    }
}
