/*
 * Runs an animation on a child view of parent and calls endViewTransition(view) only when it is
 * over. It posts itself to check whether frames are still being requested. When the animation
 * ends, it waits for the next pre-draw pass before ending the transition. If a posted check finds
 * that no transformation was requested since the previous post, it ends the transition at once.
 */
package app.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

import androidx.core.view.OneShotPreDrawListener;

public final class ViewTransitionAnimation extends AnimationSet implements Runnable {
    public final ViewGroup parent;
    public final View view;
    /**
     * Set by every getTransformation call and cleared by run. It starts true so the first posted
     * run cannot end the transition before any frame.
     */
    public boolean isReady = true;
    public boolean isFinished;
    public boolean isDone;
    public ViewTransitionAnimation(Animation animation, ViewGroup parent, View view) {
        super(false);
        this.parent = parent;
        this.view = view;
        addAnimation(animation);
        parent.post(this);
    }

    @Override
    public boolean getTransformation(long currentTime, Transformation t) {
        isReady = true;
        if (isFinished) {
            // After the end, keeps reporting that the animation is running until run has ended the
            // view transition, and then reports false.
            return !isDone;
        }
        if (!super.getTransformation(currentTime, t)) {
            isFinished = true;
            // Ending the transition is deferred to run at the next pre-draw pass instead of
            // happening inside this transformation step.
            OneShotPreDrawListener.add(parent, this);
        }
        return true;
    }

    @Override
    public boolean getTransformation(long currentTime, Transformation t, float scale) {
        isReady = true;
        if (isFinished) {
            // Same flow as the overload above, for the scaled variant.
            return !isDone;
        }
        if (!super.getTransformation(currentTime, t, scale)) {
            isFinished = true;
            OneShotPreDrawListener.add(parent, this);
        }
        return true;
    }

    @Override
    public void run() {
        // Also reached from the pre-draw listener after the end. No transformation since the last
        // post means frames stopped, so the transition is ended instead of waiting forever.
        if (isFinished || !isReady) {
            parent.endViewTransition(view);
            isDone = true;
            return;
        }
        // Clears the flag and checks again on the next pass of the message loop.
        isReady = false;
        parent.post(this);
    }

}
