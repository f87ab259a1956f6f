package app.launcher;

import android.graphics.drawable.Drawable;

/** The scrim under a wallpaper card's title, as ItemViewHolder2 names it: {@link ShadowDrawables#create}. */
public final class ScrimDrawables {
    private ScrimDrawables() {
    }

    /** {@code color} at {@code percent} % of its alpha under the title, fading out towards the top. */
    public static Drawable create(int color, int percent) {
        return ShadowDrawables.create(color, percent);
    }
}
