package app.launcher;

import android.graphics.Rect;
import android.view.View;

/** Reads a view's bounds for a transition's epicenter (TaskRunner kind 2). */
public final class ViewBoundsHelper {

    /** Puts the bounds that {@code view} takes on the screen into {@code rect}; empty while it isn't laid out. */
    public static void applyBounds(View view, Rect rect) {
        if (!view.isLaidOut()) {
            rect.setEmpty();
            return;
        }
        rect.set(BitmapUtils.getViewBounds(view));
    }
}
