/*
 * Update listener that writes each animated value into a BackgroundTintView's tintColor and
 * redraws the view. Mode 0 animates the color while keeping the current alpha; any other mode
 * animates only the alpha while keeping the current RGB.
 */
package app.launcher;

import android.animation.ValueAnimator;

import androidx.core.graphics.ColorUtils;

import dralalio.launcher.theming.BackgroundTintView;

public final class TintUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final BackgroundTintView view;
    public final int mode;

    public TintUpdateListener(BackgroundTintView backgroundTintView, int i) {
        mode = i;
        view = backgroundTintView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (mode) {
            case 0:
                EmptyMarker companion = BackgroundTintView.Companion;
                // Extracts the current alpha: for tintColor 0x80FF0000, shifting right by 24 gives
                // 0xFFFFFF80 through sign extension, and masking with 0xff leaves 0x80.
                int tintColor = view.tintColor >> 24 & 0xff;
                // The animated Integer supplies the RGB, and its own alpha is replaced by the
                // saved value.
                view.tintColor = ColorUtils.setAlphaComponent((Integer) valueAnimator.getAnimatedValue(), tintColor);
                view.invalidate();
                return;
            default:
                EmptyMarker companion2 = BackgroundTintView.Companion;
                // The animated value is the new alpha; setAlphaComponent throws
                // IllegalArgumentException outside 0 to 255.
                int i = (Integer) valueAnimator.getAnimatedValue();
                view.tintColor = ColorUtils.setAlphaComponent(view.tintColor, i);
                view.invalidate();
                return;
        }
    }

}
