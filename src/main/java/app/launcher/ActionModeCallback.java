/*
 * Tracks one visibility animation of an ActionBarContextView. Start calls a static helper on the
 * view and clears finished, and cancel sets finished. End does nothing after a cancel; otherwise
 * it clears a field on the view and applies savedVisibility through another static helper.
 */
package app.launcher;

import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

public final class ActionModeCallback implements VisibilityAnimationListener {
    public final ActionBarContextView contextView;
    public boolean finished = false;
    /**
     * Never assigned in this class, so it stays 0 unless set from outside before onAnimationEnd
     * reads it.
     */
    public int savedVisibility;

    public ActionModeCallback(ActionBarContextView actionBarContextView) {
        this.contextView = actionBarContextView;
    }

    @Override
    public final void onAnimationCancel(View view) {
        this.finished = true;
    }

    @Override
    public final void onAnimationEnd() {
        if (this.finished) {
            return;
        }
        ActionBarContextView actionBarContextView = this.contextView;
        actionBarContextView.ElRUU4Px3FmPz4aUCWNsN5h = null;
        ActionBarContextView.iPxUZXOyy9k2fCVobC7xA(actionBarContextView, this.savedVisibility);
    }

    @Override
    public final void onAnimationStart() {
        ActionBarContextView.Sx9FuhVtdN5GLtQIy0(this.contextView);
        this.finished = false;
    }
}
