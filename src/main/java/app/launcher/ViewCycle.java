package app.launcher;

import android.view.View;

/** A time cycle applied to a view frame by frame. */
public abstract class ViewCycle {
    // Whether the cycle keeps running after the current frame
    public boolean active;

    public abstract boolean allowTouch(float position, long time, View view, CycleCache cache);
}
