package app.launcher;

import android.view.View;

public final class PropertyValueSetter extends PageTransformerBase {

    // selects which view attribute receives the value
    public final int property;

    public PropertyValueSetter(int i) {
        this.property = i;
    }

    @Override
    public final void setProperty(View view, float f) {
        switch (this.property) {
            case 0:
                view.setAlpha(valueAt(f));
                return;
            case 1:
                view.setElevation(valueAt(f));
                return;
            case 2:
                view.setPivotX(valueAt(f));
                return;
            case 3:
                view.setPivotY(valueAt(f));
                return;
            case 4:
                view.setRotation(valueAt(f));
                return;
            case 5:
                view.setRotationX(valueAt(f));
                return;
            case 6:
                view.setRotationY(valueAt(f));
                return;
            case 7:
                view.setScaleX(valueAt(f));
                return;
            case 8:
                view.setScaleY(valueAt(f));
                return;
            case 9:
                view.setTranslationX(valueAt(f));
                return;
            case 10:
                view.setTranslationY(valueAt(f));
                return;
            default:
                view.setTranslationZ(valueAt(f));
                return;
        }
    }
}
