package app.launcher;

import android.graphics.drawable.Drawable;

/** PlayIcon's companion: makes the scaled icon drawables. */
public final class PlayIconFactory {

    /** [drawable] wrapped as a PlayIcon at its own size times [scale]. */
    public final PlayIcon wrap(Drawable drawable, float scale) {
        return new PlayIcon(drawable, scale);
    }

    /** The drawable resource {@code resId} as a PlayIcon at its own size. */
    public static PlayIcon create(PlayIconFactory companion, int resId, android.content.Context context) {
        return companion.wrap(context.getDrawable(resId), 1.0f);
    }
}
