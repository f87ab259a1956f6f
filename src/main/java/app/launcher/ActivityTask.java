package app.launcher;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

/**
 * Work on the wallpaper collection screen, run once its preview is ready (picked by kind).
 * 1: a tile was tapped before its thumbnail had loaded, so there is no preview to grow from it: the
 * preview stays closed and the grid takes taps again.
 */
public final class ActivityTask implements Runnable {
    public final WallpaperCollectionActivity activity;
    public final int kind;

    public ActivityTask(WallpaperCollectionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.activity.closePreview();
    }
}
