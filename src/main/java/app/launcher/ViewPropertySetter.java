package app.launcher;

import android.view.View;

public final class ViewPropertySetter extends TimeCycleProperty {
    // Selects which view property this setter writes.
    public final int kind;

    public ViewPropertySetter(int i) {
        this.kind = i;
    }

    @Override
    public final boolean setValue(float position, long time, View view, TimeCycleCache cache) {
        switch (this.kind) {
            case 0:
                view.setAlpha(getValue(position, time, view, cache));
                return shouldContinue;
            case 1:
                view.setElevation(getValue(position, time, view, cache));
                return shouldContinue;
            case 2:
                view.setRotation(getValue(position, time, view, cache));
                return shouldContinue;
            case 3:
                view.setRotationX(getValue(position, time, view, cache));
                return shouldContinue;
            case 4:
                view.setRotationY(getValue(position, time, view, cache));
                return shouldContinue;
            case 5:
                view.setScaleX(getValue(position, time, view, cache));
                return shouldContinue;
            case 6:
                view.setScaleY(getValue(position, time, view, cache));
                return shouldContinue;
            case 7:
                view.setTranslationX(getValue(position, time, view, cache));
                return shouldContinue;
            case 8:
                view.setTranslationY(getValue(position, time, view, cache));
                return shouldContinue;
            default:
                view.setTranslationZ(getValue(position, time, view, cache));
                return shouldContinue;
        }
    }
}
