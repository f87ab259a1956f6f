package app.launcher;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/**
 * The delayed steps of a {@link ForwardingTouchListener} press: kind 0 (after the tap timeout) keeps the
 * parent from taking the gesture; kind 1 (after the long-press timeout) opens the popup and starts
 * forwarding.
 */
public final class PendingPressRunnable implements Runnable {
    public final ForwardingTouchListener listener;
    public final int kind;

    public PendingPressRunnable(ForwardingTouchListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ForwardingTouchListener listener = this.listener;
        switch (this.kind) {
            case 0: {
                if (listener.hostView.getParent() != null) {
                    listener.hostView.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return;
            }
            default: {
                listener.cancelPendingPresses();
                View view = listener.hostView;
                if (!view.isEnabled() || view.isLongClickable()) {
                    return;
                }
                if (!listener.showPopup()) {
                    return;
                }
                view.getParent().requestDisallowInterceptTouchEvent(true);
                long now = SystemClock.uptimeMillis();
                MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                view.onTouchEvent(cancel);
                cancel.recycle();
                listener.forwarding = true;
            }
        }
    }
}
