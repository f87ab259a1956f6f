/*
 * Holds a listener, per-gesture offset and timestamp state, and a touch slop derived from the
 * device's scaled double-tap slop.
 */
package app.launcher;

import android.content.Context;
import android.view.ViewConfiguration;

public final class GestureSlopTracker {
    public static final GestureSlopTrackerCompanion Companion = new GestureSlopTrackerCompanion();
    public final LockScreenStateHolder listener;
    public final float touchSlop;
    public float offsetX;
    public float offsetY;
    public long timestamp;

    public GestureSlopTracker(Context context, LockScreenStateHolder listener) {
        this.listener = listener;
        ViewConfiguration vc = ViewConfiguration.get(context);
        int dst = vc.getScaledDoubleTapSlop();
        // The slop is one third of the double-tap slop; for example, 100 px gives 33 px.
        this.touchSlop = dst * 0.33f;
    }

}
