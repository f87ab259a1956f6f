/*
 * ViewCycle variant whose touch check ignores position, time, view and cache, returning just the
 * active flag.
 */
package app.launcher;

import android.view.View;

public final class AlwaysAllowTouch extends ViewCycle {
    @Override
    public final boolean allowTouch(final float position, final long time, final View view, final CycleCache cache) {
        return this.active;
    }
}
