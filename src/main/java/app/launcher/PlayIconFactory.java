package app.launcher;

import android.graphics.drawable.Drawable;

/** PlayIcon's companion: makes the scaled icon drawables. */
public final class PlayIconFactory {

    /** [drawable] wrapped as a PlayIcon at its own size times [scale]. */
    public final PlayIcon wrap(Drawable drawable, float scale) {
        return new PlayIcon(drawable, scale);
    }
}
