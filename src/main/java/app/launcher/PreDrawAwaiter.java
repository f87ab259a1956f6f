package app.launcher;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawAwaiter implements Converter {
    public final View view;
    public final boolean dispatched;

    public PreDrawAwaiter(View view, boolean dispatched) {
        this.view = view;
        this.dispatched = dispatched;
    }

    @Override
    public final Object convert(ContinuationHandle continuation) {
        Object computeLayoutSize = HashUtil.computeLayoutSize(this);
        if (computeLayoutSize != null) {
            return computeLayoutSize;
        }
        // Suspend until the next pre-draw pass of the view
        DeferredResult result = new DeferredResult(1, ContinuationUtil.intercepted(continuation));
        result.initialize();
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        PreDrawListener m = new PreDrawListener(this, viewTreeObserver, result);
        viewTreeObserver.addOnPreDrawListener(m);
        result.onCancel(new DialogActionRunner(this, viewTreeObserver, m, 17));
        Object pending = result.getResult();
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        return pending;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreDrawAwaiter)) {
            return false;
        }
        PreDrawAwaiter awaiter = (PreDrawAwaiter) other;
        if (ContextBuilders.areSame(this.view, awaiter.view)) {
            if (this.dispatched == awaiter.dispatched) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (view.hashCode() * 31) + (dispatched ? 1231 : 1237);
    }
}
