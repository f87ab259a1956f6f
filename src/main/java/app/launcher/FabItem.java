package app.launcher;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * One floating action button that a {@link FloatingButtonAnimator} moves: the button, its state,
 * and whether it is shown.
 */
public final class FabItem {
    public final FloatingActionButton fab;
    public final ButtonState params;
    public boolean visible;

    public FabItem(FloatingActionButton fab, ButtonState params, boolean visible) {
        this.fab = fab;
        this.params = params;
        this.visible = visible;
    }
}
