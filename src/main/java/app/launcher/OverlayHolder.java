package app.launcher;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * Holds an overlay drawn over content and how far it is faded in: {@link #fraction} runs from 0 (hidden)
 * to 1 (fully shown), and the overlay's alpha follows it.
 */
public final class OverlayHolder {
    /** The plain transparent overlay, for holders that have no drawable of their own. */
    public static final ColorDrawable colorDrawable = new ColorDrawable(0);

    public final Drawable overlayDrawable;
    public float fraction;

    public OverlayHolder(Drawable overlayDrawable) {
        this.overlayDrawable = overlayDrawable;
    }
}
