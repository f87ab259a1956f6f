/*
 * Applies one animated float to a view during a MotionLayout time cycle, with the kind fixed at
 * construction choosing the property. setProperty takes the value for the current position and
 * time from the inherited get, writes it to the chosen View property, and returns the inherited
 * mContinue flag.
 */
package app.launcher;

import android.view.View;

import androidx.constraintlayout.core.motion.utils.KeyCache;
import androidx.constraintlayout.motion.utils.ViewTimeCycle;

public final class ViewPropertySetter extends ViewTimeCycle {
    // Selects which view property this setter writes.
    public final int kind;

    public ViewPropertySetter(int i) {
        this.kind = i;
    }

    @Override
    public final boolean setProperty(View view, float position, long time, KeyCache cache) {
        // Kinds 0 to 8 map in order to alpha, elevation, rotation, rotation X and Y, scale X and
        // Y, and translation X and Y; any other value, 9 or not, writes translation Z.
        switch (this.kind) {
            case 0:
                view.setAlpha(get(position, time, view, cache));
                return mContinue;
            case 1:
                view.setElevation(get(position, time, view, cache));
                return mContinue;
            case 2:
                view.setRotation(get(position, time, view, cache));
                return mContinue;
            case 3:
                view.setRotationX(get(position, time, view, cache));
                return mContinue;
            case 4:
                view.setRotationY(get(position, time, view, cache));
                return mContinue;
            case 5:
                view.setScaleX(get(position, time, view, cache));
                return mContinue;
            case 6:
                view.setScaleY(get(position, time, view, cache));
                return mContinue;
            case 7:
                view.setTranslationX(get(position, time, view, cache));
                return mContinue;
            case 8:
                view.setTranslationY(get(position, time, view, cache));
                return mContinue;
            default:
                view.setTranslationZ(get(position, time, view, cache));
                return mContinue;
        }
    }
}
