package app.launcher;

import coil.target.GenericViewTarget;

public final class ImageRequestRunnable implements RunnableTask {
    public final GenericViewTarget target;
    public final RequestResult viewState;

    public ImageRequestRunnable(GenericViewTarget genericViewTarget, RequestResult imageViewState) {
        this.target = genericViewTarget;
        this.viewState = imageViewState;
    }

    @Override
    public final void run() {
        RequestResult imageRequest = this.viewState;
        if (imageRequest instanceof SuccessResult2) {
            this.target.JmNrNIHjQJNPcH(((SuccessResult2) imageRequest).drawable);
        } else if (imageRequest instanceof FailedResult) {
            this.target.JmNrNIHjQJNPcH(imageRequest.getDrawable());
        }
    }
}
