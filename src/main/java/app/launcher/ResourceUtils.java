package app.launcher;

import android.content.Context;

/** Reads of the app's resources by id. */
public final class ResourceUtils {

    /** A dimension resource as a whole number of pixels. */
    public static int getDimensionPixelSize(Context context, int resId) {
        return context.getResources().getDimensionPixelSize(resId);
    }
}
