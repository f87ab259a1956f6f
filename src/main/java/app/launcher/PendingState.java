package app.launcher;

import java.util.ArrayList;

public final class PendingState {
    public final ArrayList pending = new ArrayList();
    public boolean dirty;

    /** Set once the pending entries were handed on (SwitchLambda kind 6 flushes them only once). */
    public boolean done;

    /** Runs the pending entries once, in order, and leaves the state done and clean. */
    public final void flush() {
        this.done = true;
        ArrayList entries = new ArrayList(this.pending);
        this.pending.clear();
        this.dirty = false;
        for (Object entry : entries) {
            if (entry instanceof Runnable) {
                ((Runnable) entry).run();
            }
        }
    }
}
