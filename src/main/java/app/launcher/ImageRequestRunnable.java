/*
 * A Coil transition that applies an image result to its target at once, with no animation. On
 * success it passes the loaded drawable to onSuccess, and on error it passes the error result's
 * drawable to onError. Any other result type leaves the target untouched.
 */
package app.launcher;

import coil.request.ErrorResult;
import coil.request.ImageResult;
import coil.request.SuccessResult;
import coil.target.GenericViewTarget;
import coil.transition.Transition;

public final class ImageRequestRunnable implements Transition {
    public final GenericViewTarget target;
    public final ImageResult viewState;

    public ImageRequestRunnable(GenericViewTarget genericViewTarget, ImageResult imageViewState) {
        this.target = genericViewTarget;
        this.viewState = imageViewState;
    }

    @Override
    public final void transition() {
        ImageResult imageRequest = this.viewState;
        if (imageRequest instanceof SuccessResult) {
            this.target.onSuccess(((SuccessResult) imageRequest).getDrawable());
        } else if (imageRequest instanceof ErrorResult) {
            this.target.onError(imageRequest.getDrawable());
        }
    }
}
