/*
 * Groups a floating action button, a shared Kotlin boolean reference and a visibility flag so they
 * travel as one value.
 */
package app.launcher;

import kotlin.jvm.internal.Ref;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabState {
    public final Ref.BooleanRef params;
    public final FloatingActionButton fab;
    public final boolean visible;

    public FabState(Ref.BooleanRef params, FloatingActionButton fab, boolean visible) {
        this.params = params;
        this.fab = fab;
        this.visible = visible;
    }
}
