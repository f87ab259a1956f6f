package app.launcher;

import android.view.ViewGroup;

/**
 * A {@link ContainerController} whose views leave with an animation: a view stays in the container while it
 * animates and {@link RemoveViewOnAnimationEnd} takes it out when the animation ends.
 */
public class TransitionContainerController extends ContainerController {
    public TransitionContainerController(ViewGroup container) {
        super(container);
    }
}
