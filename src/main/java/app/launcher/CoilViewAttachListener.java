package app.launcher;

import android.view.View;

import coil.request.ViewTargetDisposable;
import coil.request.ViewTargetRequestDelegate;
import kotlinx.coroutines.Job;

public final class CoilViewAttachListener implements View.OnAttachStateChangeListener {
    public ViewTargetRequestDelegate delegate;
    public boolean isAttached;
    public ViewTargetDisposable scope;
    public Job pendingTask;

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
        viewTargetRequestDelegate.restart();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        ViewTargetRequestDelegate viewTargetRequestDelegate = this.delegate;
        if (viewTargetRequestDelegate != null) {
            // Cancels the request's job and removes the target and the delegate from the lifecycle.
            viewTargetRequestDelegate.dispose();
        }
    }
}
