package app.launcher;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabState {
    public final Context2 params;
    public final FloatingActionButton fab;
    public final boolean visible;

    public FabState(Context2 params, FloatingActionButton fab, boolean visible) {
        this.params = params;
        this.fab = fab;
        this.visible = visible;
    }
}
