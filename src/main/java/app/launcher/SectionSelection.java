package app.launcher;

import android.graphics.Rect;

/** Where the scrollbar's track lies: its bounds moved to the left edge, and its bounds on screen. */
public final class SectionSelection {
    public final Rect trackCenter;
    public final Rect trackRect;

    public SectionSelection(Rect trackCenter, Rect trackRect) {
        this.trackCenter = trackCenter;
        this.trackRect = trackRect;
    }
}
