package app.launcher;

import android.view.ViewTreeObserver;

/**
 * Waits, for a PreDrawAwaiter, for the first pre-draw pass in which its view has a size: it then
 * takes itself off the view tree observer and resumes the waiting caller with that size, once.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final PreDrawAwaiter awaiter;
    public final ViewTreeObserver viewTreeObserver;
    public final DeferredResult result;
    public boolean resumed;

    public PreDrawListener(PreDrawAwaiter awaiter, ViewTreeObserver viewTreeObserver, DeferredResult result) {
        this.awaiter = awaiter;
        this.viewTreeObserver = viewTreeObserver;
        this.result = result;
    }

    @Override
    public final boolean onPreDraw() {
        ImageCallback size = HashUtil.computeLayoutSize(this.awaiter);
        if (size != null) {
            remove();
            if (!this.resumed) {
                this.resumed = true;
                this.result.onSuccess(size);
            }
        }
        return true;
    }

    /** Takes this listener off the observer it was added to, or off the view's current one once that has died. */
    public final void remove() {
        if (this.viewTreeObserver.isAlive()) {
            this.viewTreeObserver.removeOnPreDrawListener(this);
        } else {
            this.awaiter.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
    }
}
