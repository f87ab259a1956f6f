/*
 * Continuation that lets WallpaperCollectionActivity.loadWallpapers resume after a suspension.
 * Each resume records the incoming result and calls loadWallpapers again with this same object,
 * whose public fields that method can read and set.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

import java.util.List;

public final class WallpaperLoadContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public WallpaperCollectionActivity activity;
    public Throwable exception;
    public Object pendingResult;
    public List wallpapers;
    public WallpaperCollection collection;
    public final WallpaperCollectionActivity hostActivity;

    public WallpaperLoadContinuation(final WallpaperCollectionActivity hostActivity,
                              final Continuation completion) {
        super(completion);
        this.hostActivity = hostActivity;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.pendingResult = result;
        // Setting the sign bit of label flags the call as a resumption rather than a fresh start.
        label |= Integer.MIN_VALUE;
        return WallpaperCollectionActivity.loadWallpapers(hostActivity, this);
    }
}
