/*
 * Applies a float taken from a curve to a view as an interpolated custom attribute.
 */
package app.launcher;

import android.view.View;

import androidx.constraintlayout.motion.utils.CustomSupport;

public final class ViewFloatProperty extends CurveProperty {
    public final float[] valueHolder = new float[1];

    @Override
    public final void applyTo(View view, float f) {
        // The one-element array is reused on every call instead of allocating a new one.
        var value = getValue(f);
        var values = this.valueHolder;
        values[0] = value;
        CustomSupport.setInterpolatedValue(null, view, values);
    }
}
