package app.launcher;

import android.view.View;

import coil.request.ViewTargetRequestDelegate;
import coil.target.GenericViewTarget;

public final class CoilViewAttachListener implements View.OnAttachStateChangeListener {
    public ViewTargetRequestDelegate delegate;
    public boolean isAttached;
    public RequestScope scope;
    public PendingTask pendingTask;

    public CoilViewAttachListener(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        ViewTargetRequestDelegate viewTargetRequestDelegate = this.delegate;
        if (viewTargetRequestDelegate == null) {
            return;
        }
        this.isAttached = true;
        // Run the delegate's request again now that the view is attached.
        ((RequestLoader) viewTargetRequestDelegate.TM0YLAYXwsfvYCkaWhrpBR8Xm).enqueue(viewTargetRequestDelegate.wnxzn9zfbwikCxCAbQjrk8M);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        ViewTargetRequestDelegate viewTargetRequestDelegate = this.delegate;
        if (viewTargetRequestDelegate != null) {
            viewTargetRequestDelegate.pBd1qrFHTHwU.cancel(null);
            GenericViewTarget genericViewTarget = viewTargetRequestDelegate.Q4paX9ahkpoVw;
            if (genericViewTarget instanceof LifecycleTarget) {
                viewTargetRequestDelegate.SjY6viXsVuMffhNf.dispose(genericViewTarget);
            }
            viewTargetRequestDelegate.SjY6viXsVuMffhNf.dispose(viewTargetRequestDelegate);
        }
    }
}
