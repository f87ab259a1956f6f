package app.launcher;

import android.view.View;

import java.util.function.Consumer;

/**
 * A view change queued on an OverlayAnimator: when its turn comes and it is still queued, TaskRunner
 * (kind 1) takes it off the queue and hands its holder's view to its callback.
 */
public final class PendingView {
    public final Holder holder;
    public final Consumer<View> callback;

    public PendingView(Holder holder, Consumer<View> callback) {
        this.holder = holder;
        this.callback = callback;
    }

    /** What holds the view the change applies to. */
    public static final class Holder {
        public final View view;

        public Holder(View view) {
            this.view = view;
        }
    }
}
