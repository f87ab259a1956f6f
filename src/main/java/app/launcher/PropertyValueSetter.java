/*
 * Applies a spline value to one View attribute chosen by an integer code. setProperty evaluates
 * the inherited spline at position f with get(f) and writes the result to the attribute the code
 * selects: opacity, elevation, pivot, rotation, scale or translation.
 */
package app.launcher;

import android.view.View;

import androidx.constraintlayout.motion.utils.ViewSpline;

public final class PropertyValueSetter extends ViewSpline {

    // selects which view attribute receives the value
    public final int property;

    /**
     * The code is stored without a range check; out-of-range codes fall through to the default
     * branch.
     */
    public PropertyValueSetter(int i) {
        this.property = i;
    }

    @Override
    public final void setProperty(View view, float f) {
        // For example, code 7 writes get(f) to scaleX, and code 10 writes it to translationY.
        switch (this.property) {
            case 0:
                view.setAlpha(get(f));
                return;
            case 1:
                view.setElevation(get(f));
                return;
            case 2:
                view.setPivotX(get(f));
                return;
            case 3:
                view.setPivotY(get(f));
                return;
            case 4:
                view.setRotation(get(f));
                return;
            case 5:
                view.setRotationX(get(f));
                return;
            case 6:
                view.setRotationY(get(f));
                return;
            case 7:
                view.setScaleX(get(f));
                return;
            case 8:
                view.setScaleY(get(f));
                return;
            case 9:
                view.setTranslationX(get(f));
                return;
            case 10:
                view.setTranslationY(get(f));
                return;
            // Every code outside 0 to 10, negatives included, sets translationZ.
            default:
                view.setTranslationZ(get(f));
                return;
        }
    }
}
