package app.launcher;

import android.view.View;

import androidx.lifecycle.Observer;

/**
 * An observer of the window's gesture-exclusion areas (GestureExcludeManager.excludes); {@link #kind} tells the
 * sites that made it apart: 1 is GestureExcludeView's, which lays the view out again, so that its layout hands
 * the new areas to the system.
 */
public final class ExcludesObserver implements Observer {
    public final int kind;
    public final Object owner;

    public ExcludesObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 1:
                ((View) this.owner).requestLayout();
                return;
            default:
                throw new IllegalArgumentException("ExcludesObserver kind " + this.kind);
        }
    }
}
