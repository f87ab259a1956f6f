/*
 * Animation listener for a RecyclerView. On start it makes the view fully opaque; on end it
 * notifies target, whose expected type depends on mode.
 */
package app.launcher;

import kotlin.Unit;
import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerAnimationListener extends SimpleAnimationListener {

    /**
     * Callback notified when the animation ends; its type depends on the mode.
     */
    public final Object target;
    public final int mode;
    public final RecyclerView recyclerView;

    public RecyclerAnimationListener(int mode, RecyclerView recyclerView, Object target) {
        this.mode = mode;
        this.recyclerView = recyclerView;
        this.target = target;
    }


    @Override
    public final void onAnimationStart(Animation animation) {
        // Both branches set alpha to 1, so mode makes no difference at start.
        View view = recyclerView;
        switch (mode) {
            case 0: {
                view.setAlpha(1.0f);
                break;
            }
            default: {
                view.setAlpha(1.0f);
                break;
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Mode 0 expects target to be an AnimationEndCallback; any other mode expects a
        // Continuation2. A mismatch throws ClassCastException here.
        switch (mode) {
            case 0: {
                ((AnimationEndCallback) target).setAnimationsEnabled(true);
                break;
            }
            default: {
                ((Continuation2) target).resumeWith(Unit.INSTANCE);
                break;
            }
        }
    }
}
