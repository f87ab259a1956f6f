/*
 * Transition listener that, when a transition starts, has the fragment transition helper replace
 * targets for up to three transitions (enter, exit and shared), each with its own view list. The
 * only constructor leaves the exit pair null, so only enter and shared targets are handled. The
 * listener unregisters itself when the transition ends.
 */
package app.launcher;

import android.transition.Transition;

import androidx.fragment.app.FragmentTransitionImpl;

import java.util.ArrayList;

public final class SharedElementTransitionListener implements Transition.TransitionListener {
    public final FragmentTransitionImpl transitionHelper;
    public final Object enterTarget;
    public final ArrayList enterViews;
    public final Object exitTarget;
    public final ArrayList exitViews;
    public final Object sharedTarget;
    public final ArrayList sharedViews;

    public SharedElementTransitionListener(FragmentTransitionImpl transitionHelper, Object enterTarget, ArrayList enterViews, Object sharedTarget, ArrayList sharedViews) {
        this.transitionHelper = transitionHelper;
        this.enterTarget = enterTarget;
        this.enterViews = enterViews;
        // This constructor takes no exit transition, so the exit pair stays null.
        this.exitTarget = null;
        this.exitViews = null;
        this.sharedTarget = sharedTarget;
        this.sharedViews = sharedViews;
    }

    public final void onTransitionCancel(Transition transition) {
    }

    public final void onTransitionPause(Transition transition) {
    }

    public final void onTransitionResume(Transition transition) {
    }

    public final void onTransitionEnd(Transition transition) {
        // Removing itself here ties the target replacement to a single run of the transition.
        transition.removeListener(this);
    }

    public final void onTransitionStart(Transition transition) {
        FragmentTransitionImpl transitionHelper2 = this.transitionHelper;
        // Each transition is checked separately, so a null one skips its list; null is passed as
        // the third argument in every call.
        if (this.enterTarget != null) {
            transitionHelper2.replaceTargets(this.enterTarget, this.enterViews, null);
        }
        if (this.exitTarget != null) {
            transitionHelper2.replaceTargets(this.exitTarget, this.exitViews, null);
        }
        if (this.sharedTarget != null) {
            transitionHelper2.replaceTargets(this.sharedTarget, this.sharedViews, null);
        }
    }
}
