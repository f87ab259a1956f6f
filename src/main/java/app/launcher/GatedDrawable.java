/*
 * Wraps a drawable and lets the enabled flag switch it off. While the flag is false, drawing,
 * state, visibility and hotspot changes are not passed on to the wrapped drawable.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

public final class GatedDrawable extends DrawableWrapper {
    /**
     * Starts true, so a new wrapper behaves like the plain drawable.
     */
    public boolean enabled = true;

    public GatedDrawable(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(Canvas canvas) {
        if (enabled) super.draw(canvas);
    }

    @Override
    public boolean setState(int[] state) {
        // When disabled, returns false without calling super, so the wrapped drawable keeps its
        // old state and callers see no change.
        return enabled && super.setState(state);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        return enabled && super.setVisible(visible, restart);
    }

    @Override
    public void setHotspot(float x, float y) {
        if (enabled) super.setHotspot(x, y);
    }

    @Override
    public void setHotspotBounds(int left, int top, int right, int bottom) {
        if (enabled) super.setHotspotBounds(left, top, right, bottom);
    }
}
