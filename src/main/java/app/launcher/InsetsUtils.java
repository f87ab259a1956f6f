/*
 * Static one-line wrappers over the platform APIs for window insets, insets animation and
 * ApplicationExitInfo. Each passes its arguments straight through and returns the platform result.
 * They share no state and need no call order.
 */
package app.launcher;

import android.app.ApplicationExitInfo;
import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.DecelerateInterpolator;

public abstract class InsetsUtils {
    public static void noOp() {
    }

    public static void setInsetsAnimationCallback(View $receiver, InsetsAnimationListener listener) {
        $receiver.setWindowInsetsAnimationCallback(listener);
    }

    public static void setFraction(WindowInsetsAnimation $receiver, float fraction) {
        $receiver.setFraction(fraction);
    }

    public static Insets getUpperBound(WindowInsetsAnimation.Bounds $receiver) {
        return $receiver.getUpperBound();
    }

    public static void setInsets(WindowInsets.Builder $receiver, int typeMask, Insets insets) {
        $receiver.setInsets(typeMask, insets);
    }

    public static long getRss(ApplicationExitInfo $receiver) {
        // getRss and getPss report memory recorded for the process when it exited, in kilobytes.
        return $receiver.getRss();
    }

    public static float getInterpolatedFraction(WindowInsetsAnimation $receiver) {
        return $receiver.getInterpolatedFraction();
    }

    public static void showInsets(WindowInsetsController $receiver) {
        // Asks the controller to show only the insets types in mask 1, leaving other types as they
        // are.
        $receiver.show(1);
    }

    public static void setLightNavigationBars(WindowInsetsController $receiver) {
        // setSystemBarsAppearance(appearance, mask) changes only the bits in mask. Passing 16 for
        // both turns that bit on; clearLightNavigationBars passes 0 with the same mask to turn it
        // off.
        $receiver.setSystemBarsAppearance(16, 16);
    }

    public static WindowInsetsAnimation createAnimation(int typeMask, DecelerateInterpolator interpolator, long duration) {
        // The interpolator maps the raw fraction set with setFraction to getInterpolatedFraction;
        // duration is in milliseconds.
        return new WindowInsetsAnimation(typeMask, interpolator, duration);
    }

    public static int getTypeMask(WindowInsetsAnimation $receiver) {
        return $receiver.getTypeMask();
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static void clearLightNavigationBars(WindowInsetsController $receiver) {
        $receiver.setSystemBarsAppearance(0, 16);
    }

    public static Insets getInsets(WindowInsets $receiver, int typeMask) {
        return $receiver.getInsets(typeMask);
    }

    public static long getPss(ApplicationExitInfo $receiver) {
        return $receiver.getPss();
    }

    public static int getCaptionBarType() {
        return WindowInsets.Type.captionBar();
    }

    public static float getFraction(WindowInsetsAnimation $receiver) {
        return $receiver.getFraction();
    }

    public static int getDisplayCutoutType() {
        return WindowInsets.Type.displayCutout();
    }
}
