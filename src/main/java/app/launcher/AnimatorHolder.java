package app.launcher;

import android.animation.Animator;

/**
 * Owns an animator that is run again each time it ends (AnimatorCallbacks kind 9): before each new run
 * the holder sets the animator up afresh in {@link #prepare()}.
 */
public abstract class AnimatorHolder {
    public Animator animator;

    /** Sets {@link #animator} up for its next run. */
    public abstract void prepare();
}
