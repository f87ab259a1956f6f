package dralalio.launcher.theming.wallpapers;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The grid of the wallpaper collection screen. {@link #spanCount} is the grid's current number of
 * columns, which the span lookup gives to the rows that run across the whole grid.
 */
public final class WallpaperLayoutManager extends GridLayoutManager {
    public int spanCount;

    public WallpaperLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        this.spanCount = spanCount;
    }

    @Override
    public void setSpanCount(int spanCount) {
        super.setSpanCount(spanCount);
        this.spanCount = spanCount;
    }
}
