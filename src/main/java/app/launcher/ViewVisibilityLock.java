/*
 * Transition listener that calls ChannelSendHelper.applyVisibility on a container as a transition
 * pauses, resumes, is cancelled or ends. A cancel sets a flag so that the end callback does not
 * apply it again.
 */
package app.launcher;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

public final class ViewVisibilityLock extends TransitionListenerAdapter {
    public boolean suppressed = false;
    public final ViewGroup container;

    public ViewVisibilityLock(ViewGroup viewGroup) {
        this.container = viewGroup;
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        ChannelSendHelper.applyVisibility(this.container, false);
        // After a cancel the end callback still fires, and this flag makes it skip the second
        // call.
        this.suppressed = true;
    }

    @Override
    public final void onTransitionResume(Transition transition) {
        ChannelSendHelper.applyVisibility(this.container, true);
    }

    @Override
    public final void onTransitionEnd(Transition viewTransition) {
        if (!this.suppressed) {
            ChannelSendHelper.applyVisibility(this.container, false);
        }
        // The listener removes itself so it is not called by later runs of the same transition.
        viewTransition.removeListener(this);
    }

    @Override
    public final void onTransitionPause(Transition transition) {
        ChannelSendHelper.applyVisibility(this.container, false);
    }
}
