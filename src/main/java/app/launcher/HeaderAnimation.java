package app.launcher;

import android.view.animation.DecelerateInterpolator;

/** The header reveal animations. */
public final class HeaderAnimation {
    /** The reveal a sheet's header plays once its text is there. */
    public static final HeaderAnimationSpec DEFAULT = new HeaderAnimationSpec(250L, 0L, 8.0F, new DecelerateInterpolator());

    private HeaderAnimation() {
    }
}
