package app.launcher;

import android.animation.ObjectAnimator;

/** Small helpers over the platform animators. */
public abstract class AnimatorHelper {
    /** Lets a newly started animator on the same target and property cancel this one. */
    public static void setAutoCancel(ObjectAnimator animator, boolean autoCancel) {
        animator.setAutoCancel(autoCancel);
    }
}
