package app.launcher;

import android.animation.Animator;

/**
 * A Runnable that starts something later: kind 0 runs a wrapped Runnable (ExecutorTask hands it to the
 * shared executor when no posting scope is current), kind 1 starts an Animator once the view it animates
 * has been laid out (NotificationPopup posts its reveal animation with it).
 */
public final class StartRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public StartRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((Runnable) this.target).run();
                return;
            default:
                ((Animator) this.target).start();
                return;
        }
    }
}
