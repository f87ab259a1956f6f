package app.launcher;

import android.view.Choreographer;

/**
 * A frame callback by kind: 1 sets the arcade game's frame loop going on its first frame ({@link #target}, a
 * {@link BounceCounterView}): that frame's time is the ball's clock's start, and the view moves the ball from the next.
 */
public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public final int kind;
    public final Object target;

    public FrameCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        switch (this.kind) {
            case 1:
                BounceCounterView view = (BounceCounterView) this.target;
                view.lastFrameTimeNanos = frameTimeNanos;
                view.choreographer.postFrameCallback(view);
                return;
            default:
                throw new IllegalStateException("No frame callback of kind " + this.kind);
        }
    }
}
