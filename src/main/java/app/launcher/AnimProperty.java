package app.launcher;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;

/** A view property that transitions animate: 6 is the transition alpha, 7 the clip bounds. */
public final class AnimProperty extends Property {
    public final int kind;

    public AnimProperty(Class type, String name, int kind) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public final Object get(Object object) {
        View view = (View) object;
        switch (this.kind) {
            case 6:
                return Float.valueOf(ViewUtils.impl.getTransitionAlpha(view));
            default:
                return view.getClipBounds();
        }
    }

    @Override
    public final void set(Object object, Object value) {
        View view = (View) object;
        switch (this.kind) {
            case 6:
                ViewUtils.impl.setTransitionAlpha(view, ((Float) value).floatValue());
                return;
            default:
                view.setClipBounds((Rect) value);
        }
    }
}
