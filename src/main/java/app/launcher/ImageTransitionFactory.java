package app.launcher;

import coil.target.GenericViewTarget;

/** Makes the transition that shows a request's result on its target. */
public interface ImageTransitionFactory {
    ImageTransition create(GenericViewTarget target, SuspendResult result);
}
