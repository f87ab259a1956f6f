package app.launcher;

import android.graphics.drawable.ColorDrawable;

/**
 * A plain background drawable (one colour over its bounds). It does not change with the view's state;
 * StatefulBackground is the one that does, so that a pressed or focused view redraws its background.
 */
public class BaseBackground extends ColorDrawable {
    public BaseBackground() {
        super();
    }

    public BaseBackground(int color) {
        super(color);
    }
}
