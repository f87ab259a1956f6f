package app.launcher;

import android.content.Context;
import android.content.res.Resources;

/**
 * The screen-wide settings that the launcher's dialogs are built with ({@link TitleConfig}), with the
 * screen's measures: its size in pixels and the heights of the status bar and the navigation bar (the
 * resize dialog keeps its handles clear of the larger one).
 */
public final class ScreenMetrics implements TitleConfig {

    /** A system bar: the part of the screen it covers, in pixels. */
    public static final class Bar {
        public final int inset;

        public Bar(int inset) {
            this.inset = inset;
        }
    }

    public final Object hapticsManager;
    public final int screenWidth;
    public final int screenHeight;
    public final Bar statusBar;
    public final Bar navBar;

    public ScreenMetrics(Context context, Object hapticsManager) {
        Resources resources = context.getResources();
        this.hapticsManager = hapticsManager;
        this.screenWidth = resources.getDisplayMetrics().widthPixels;
        this.screenHeight = resources.getDisplayMetrics().heightPixels;
        this.statusBar = new Bar(systemDimension(resources, "status_bar_height"));
        this.navBar = new Bar(systemDimension(resources, "navigation_bar_height"));
    }

    /** The system's dimension {@code name} in pixels, 0 where the system has none. */
    private static int systemDimension(Resources resources, String name) {
        int id = resources.getIdentifier(name, "dimen", "android");
        return id != 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    @Override
    public Object getHapticsManager() {
        return this.hapticsManager;
    }
}
