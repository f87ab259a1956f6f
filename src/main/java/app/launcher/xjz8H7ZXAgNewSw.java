package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** The purchase screen's drawable loading under the name it calls it by: DrawableUtils.loadDrawable. */
public final class xjz8H7ZXAgNewSw {
    private xjz8H7ZXAgNewSw() {
    }

    /** The drawable of resource {@code resId}, themed by the context. */
    public static Drawable oBTnhGjsPmdh9UE7V2HfDyp3(Context context, int resId) {
        return DrawableUtils.loadDrawable(context, resId);
    }
}
