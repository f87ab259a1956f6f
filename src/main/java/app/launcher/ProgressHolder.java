package app.launcher;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * A list item's view holder that shows a progress indicator while its item loads (the theme item
 * holder): ShowProgressLambda makes the progress view visible, and the holder keeps the animation that
 * runs on it until that animation ends (AnimatorCallbacks clears it).
 */
public abstract class ProgressHolder extends BaseViewHolder {
    public final View progressView;
    public ValueAnimator animator;

    protected ProgressHolder(View itemView, View progressView) {
        super(itemView);
        this.progressView = progressView;
    }
}
