package app.launcher;

import android.view.View;

/** A view laid over an activity's content that starts what a tap on it names from that activity (ClickActionListener kind 7). */
public abstract class OverlayBase {
    public final ActivityHost hostActivity;
    public final View view;

    protected OverlayBase(ActivityHost hostActivity, View view) {
        this.hostActivity = hostActivity;
        this.view = view;
    }
}
