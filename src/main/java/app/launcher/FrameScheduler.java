/*
 * Posts one prebuilt frame callback, created with this scheduler, to the Choreographer of the
 * thread that constructed it, so work runs on the next frame.
 */
package app.launcher;

import android.view.Choreographer;

public final class FrameScheduler extends ValueHolder2 {
    public final Choreographer choreographer = Choreographer.getInstance();
    public final ScheduledFrameCallback frameCallback = new ScheduledFrameCallback(this);

    public FrameScheduler(SubMenuBuilder renderer) {
        super(1, renderer);
    }

    public final void scheduleFrame() {
        choreographer.postFrameCallback(frameCallback);
    }
}
