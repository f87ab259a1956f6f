package app.launcher;

import android.app.Activity;
import android.content.Intent;

/** An activity result as an activity received it: which activity, the request code, the result code and the data. */
public final class ActivityResultEvent extends LaunchResult {
    public final Activity activity;

    public ActivityResultEvent(Activity activity, int requestCode, int resultCode, Intent data) {
        super(requestCode, resultCode, data);
        this.activity = activity;
    }
}
