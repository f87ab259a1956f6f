/*
 * Adapts a Refresher to Runnable: each run call invokes refresh on the stored target.
 */
package app.launcher;

public final class RefreshRunnable implements Runnable {
    public final Refresher target;

    public RefreshRunnable(Refresher target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.refresh();
    }
}
