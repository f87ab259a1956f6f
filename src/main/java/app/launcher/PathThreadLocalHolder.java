package app.launcher;

import android.content.res.Resources;
import android.graphics.Path;

import androidx.core.graphics.PathParser;

/**
 * Holds, for each thread, its own copy of the icon mask shape (a Path is not safe to share between
 * threads). The shape is the system's adaptive-icon mask, in a square of {@link #MASK_SIZE} units,
 * as AdaptiveIconDrawable reads it; a circle where the system names none.
 */
public final class PathThreadLocalHolder {
    public static final float MASK_SIZE = 100.0f;

    public static final ThreadLocal tempPath = ThreadLocal.withInitial(PathThreadLocalHolder::createMask);

    private PathThreadLocalHolder() {
    }

    public static Path createMask() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("config_icon_mask", "string", "android");
        String pathData = id != 0 ? resources.getString(id) : null;
        if (pathData != null && !pathData.isEmpty()) {
            return PathParser.createPathFromPathData(pathData);
        }
        Path circle = new Path();
        circle.addCircle(MASK_SIZE / 2.0f, MASK_SIZE / 2.0f, MASK_SIZE / 2.0f, Path.Direction.CW);
        return circle;
    }
}
