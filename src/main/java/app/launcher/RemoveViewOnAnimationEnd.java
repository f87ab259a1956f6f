/*
 * Removes the given view from the owner's container when an animation ends. Both branches of the
 * action switch perform the same removal.
 */
package app.launcher;

import android.view.View;
import android.view.animation.Animation;

public final class RemoveViewOnAnimationEnd extends SimpleAnimationListener {
	public final int action;
	public final TransitionContainerController owner;
    public final View view;

    /**
     * action is kept, but its value doesn't change the outcome.
     */
    public RemoveViewOnAnimationEnd(TransitionContainerController owner, View view, int action) { this.action = action; this.owner = owner; this.view = view; }

    @Override
    public final void onAnimationEnd(Animation animation) {
		int action  = this.action;
		View view = this.view;
		ContainerController owner = this.owner;
       switch(action) { case 0:  owner.container.removeView(view);
		break; 
		 default: owner.container.removeView(view);
		
		}  } }
