package app.launcher;

import coil.target.GenericViewTarget;

/** Shows the result's drawable at once, as the loaded image or as the error one. */
public final class DirectTransition implements ImageTransition {
    public final GenericViewTarget target;
    public final SuspendResult result;

    public DirectTransition(GenericViewTarget target, SuspendResult result) {
        this.target = target;
        this.result = result;
    }

    @Override
    public final void transition() {
        SuspendResult result = this.result;
        if (result instanceof LoadedResult) {
            this.target.onSuccess(result.getDrawable());
        } else {
            this.target.onError(result.getDrawable());
        }
    }
}
