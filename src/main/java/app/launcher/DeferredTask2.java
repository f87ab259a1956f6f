/*
 * Runnable that branches on mode: 0 flushes the target's pending work, and any other value drains
 * its queue through the static DeferredTarget.drainQueue.
 */
package app.launcher;

public final class DeferredTask2 implements Runnable {
    public final int mode;
    public final DeferredTarget target;

    public DeferredTask2(DeferredTarget deferredTarget, int i) {
        this.mode = i;
        this.target = deferredTarget;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.target.flushPending();
                return;
            default:
                DeferredTarget.drainQueue(this.target);
                return;
        }
    }
}
