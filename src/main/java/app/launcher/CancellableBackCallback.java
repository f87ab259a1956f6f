/*
 * Pairs one dispatcher with one held callback, and cancel detaches each from the other.
 */
package app.launcher;

// Removes its callback from the dispatcher when cancelled
public final class CancellableBackCallback implements Cancellable {

    public final androidx.activity.yAA5TWS4l4P8TBgH dispatcher;

    public final OnBackPressedCallbackHolder callback;

    public CancellableBackCallback(androidx.activity.yAA5TWS4l4P8TBgH dispatcher,
                                   OnBackPressedCallbackHolder callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public void cancel() {
        dispatcher.iPxUZXOyy9k2fCVobC7xA.remove(callback);
        // Also drops this handle from the callback's own list, so the callback no longer refers to
        // it.
        callback.callbacks.remove(this);

        // The extra step runs only when AnimatorAwaitKt.isRunning() returns true; otherwise cancel
        // does just the two removals above.
        if (AnimatorAwaitKt.isRunning()) {
            callback.onCancelled = null;
            dispatcher.tU4UP9bxwWADYz9ijnzK();
        }
    }
}
