package app.launcher;

import android.content.Context;

/**
 * Holds the context that its lazy checks read: SwitchLambda (kind 7) tells from it whether the device
 * has a hinge-angle sensor.
 */
public final class ChangelogReader {
    public final Context context;

    public ChangelogReader(Context context) {
        this.context = context;
    }
}
