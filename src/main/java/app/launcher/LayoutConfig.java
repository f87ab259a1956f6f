package app.launcher;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowInsets;

/**
 * The room a popup has on the screen: the screen's height, the system bars' insets, the pixel density,
 * and the offsets kept free at the top (status bar) and bottom (navigation bar) even where the window
 * reports no insets yet.
 */
public final class LayoutConfig {
    public final Rect insets;
    public final int screenHeight;
    public final float density;
    public final int topOffset;
    public final int bottomOffset;

    public LayoutConfig(Rect insets, int screenHeight, float density, int topOffset, int bottomOffset) {
        this.insets = insets;
        this.screenHeight = screenHeight;
        this.density = density;
        this.topOffset = topOffset;
        this.bottomOffset = bottomOffset;
    }

    /** The layout of {@code activity}'s window as it is now. */
    public static LayoutConfig of(Activity activity) {
        Resources resources = activity.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        View decor = activity.getWindow().getDecorView();
        Rect insets = new Rect();
        WindowInsets windowInsets = decor.getRootWindowInsets();
        if (windowInsets != null) {
            if (Build.VERSION.SDK_INT >= 30) {
                android.graphics.Insets bars = windowInsets.getInsets(WindowInsets.Type.systemBars());
                insets.set(bars.left, bars.top, bars.right, bars.bottom);
            } else {
                insets.set(windowInsets.getSystemWindowInsetLeft(), windowInsets.getSystemWindowInsetTop(),
                        windowInsets.getSystemWindowInsetRight(), windowInsets.getSystemWindowInsetBottom());
            }
        }
        int height = decor.getHeight() > 0 ? decor.getHeight() : metrics.heightPixels;
        return new LayoutConfig(insets, height, metrics.density,
                systemDimension(resources, "status_bar_height"), systemDimension(resources, "navigation_bar_height"));
    }

    private static int systemDimension(Resources resources, String name) {
        int id = resources.getIdentifier(name, "dimen", "android");
        return id != 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
