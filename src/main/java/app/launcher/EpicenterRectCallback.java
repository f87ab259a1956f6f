/*
 * Transition epicenter callback that returns a fixed Rect. Mode 0 returns the rect as is, even
 * when it is null. Any other mode returns null when the rect is null or empty, so an empty area is
 * never used as the epicenter.
 */
package app.launcher;

import android.graphics.Rect;
import android.transition.Transition;

public final class EpicenterRectCallback extends Transition.EpicenterCallback {
    public final int mode;
    public final Rect epicenter;

    public EpicenterRectCallback(Rect epicenter, int i) {
        this.mode = i;
        this.epicenter = epicenter;
    }

    @Override
    public final Rect onGetEpicenter(Transition transition) {
        switch (this.mode) {
            case 0:
                return this.epicenter;
            default:
                Rect rect = this.epicenter;
                if (rect == null || rect.isEmpty()) {
                    return null;
                }
                return this.epicenter;
        }
    }
}
