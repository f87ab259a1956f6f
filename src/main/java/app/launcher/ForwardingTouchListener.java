/*
 * Turns a drag that starts on a host view into touch input for a popup. When not forwarding,
 * onTouch tracks the first pointer and schedules two delayed runnables on DOWN. Once a MOVE leaves
 * the view's bounds by more than the touch slop, it asks the subclass to showPopup. If that
 * succeeds, the host gets a synthetic CANCEL, and each later event is translated into the popup
 * view's coordinates and passed to forwardTouchEvent. This continues until the gesture ends or
 * forwarding fails, and then dismissPopup runs. The forwarding flag and activePointerId carry this
 * state between calls.
 */
package app.launcher;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class ForwardingTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    /**
     * Scaled touch slop in pixels. A MOVE counts as leaving the host only past this margin outside
     * its bounds.
     */
    public final float touchSlop;

    public final int tapTimeout;

    public final int longPressTimeout;

    public final View hostView;

    /**
     * Id of the pointer that went down first. MOVE finds the pointer by this id, and forwarded
     * events are tagged with it; it is reset to -1 on detach.
     */
    public int activePointerId;

    /**
     * True while events go to the popup. onTouch reads it on entry and rewrites it on exit.
     */
    public boolean forwarding;

    /**
     * Scratch buffer for getLocationOnScreen, reused so that no array is allocated per event.
     */
    public final int[] tmpLocation = new int[2];

    public PendingPressRunnable pendingPress;

    public PendingPressRunnable pendingLongPress;

    /**
     * Making the host long-clickable and registering for attach changes lets the detach callback
     * reset state. The timeouts come from the platform configuration.
     */
    public ForwardingTouchListener(View view) {
        super();
        this.hostView = view;
        view.setLongClickable(true);
        view.addOnAttachStateChangeListener(this);
        ViewConfiguration config = ViewConfiguration.get(view.getContext());
        this.touchSlop = config.getScaledTouchSlop();
        this.tapTimeout = ViewConfiguration.getTapTimeout();
        // halfway between the tap timeout and the long-press timeout
        this.longPressTimeout = (this.tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    /**
     * Removes each delayed runnable from the host's queue. A runnable that was never created is
     * skipped.
     */
    public final void cancelPendingPresses() {
        PendingPressRunnable runnable = this.pendingLongPress;
        View view = this.hostView;
        if(runnable != null) {
            view.removeCallbacks(runnable);
        }

        runnable = this.pendingPress;
        if(runnable != null) {
            view.removeCallbacks(runnable);
        }

    }

    /**
     * Dismisses the popup only if it exists and is showing. Returning true lets onTouch clear the
     * forwarding flag; an override that returns false would keep forwarding on.
     */
    public boolean dismissPopup() {
        Popup popup = this.getPopup();
        if (popup != null) {
            if (popup.isShowing()) {
                popup.dismiss();
            }
        }

        return true;
    }

    /**
     * May return null, and onTouch then treats forwarding as failed.
     */
    public abstract Popup getPopup();

    /**
     * There are two branches: while forwarding, each event is relayed to the popup; otherwise the
     * gesture is watched for a drag out of the host. Both end by storing the new forwarding state.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean forwarded = false;

        boolean wasForwarding = this.forwarding;
        boolean forwarding;

        PopupView popupView;
        MotionEvent event;
        int[] tmp;
        if (wasForwarding) {
            Popup popup = this.getPopup();
            if (popup != null) {
                if (popup.isShowing()) {
                    popupView = popup.getAnchor();
                    if (popupView != null) {
                        if (popupView.isShown()) {
                            // translate the event from host view coordinates into popup view coordinates
                            event = MotionEvent.obtainNoHistory(motionEvent);
                            tmp = this.tmpLocation;
                            this.hostView.getLocationOnScreen(tmp);
                            // Example: with the host at screen (40, 300) and the popup view at
                            // (10, 100), a touch at (5, 5) in the host becomes (35, 205) for the
                            // popup.
                            event.offsetLocation(tmp[0], tmp[1]);
                            popupView.getLocationOnScreen(tmp);
                            event.offsetLocation(-tmp[0], -tmp[1]);
                            // The pointer id recorded on DOWN tells the popup which pointer to
                            // follow.
                            int id = this.activePointerId;
                            forwarded = popupView.forwardTouchEvent(event, id);
                            event.recycle();
                            // The action is read from the original event, because the translated
                            // copy has already been recycled.
                            int ac = motionEvent.getActionMasked();
                            if (forwarded) {
                                // keep forwarding unless the gesture ended (UP or CANCEL)
                                forwarded = ac != 1 && ac != 3 ? true : false;
                            } else {
                                forwarded = false;
                            }
                        } else {
                            forwarded = false;
                        }
                    } else {
                        forwarded = false;
                    }
                } else {
                    forwarded = false;
                }
            } else {
                forwarded = false;
            }

            if (forwarded == false) {
                boolean res = this.dismissPopup();
                if (res) {
                    res = false;
                    forwarded = res;
                    forwarding = res;
                } else {
                    forwarded = true;
                    forwarding = true;
                }
            } else {
                forwarded = true;
                forwarding = true;
            }
        } else {
            // A disabled host never starts forwarding, and the event is left unconsumed.
            if (this.hostView.isEnabled()) {
                switch(motionEvent.getActionMasked()) {
                    case 0:
                        // Only the pointer at index 0 is tracked, and later pointers are ignored
                        // when checking MOVE.
                        this.activePointerId = motionEvent.getPointerId(0);
                        if (this.pendingPress == null) {
                            this.pendingPress = new PendingPressRunnable(this, 0);
                        }
                        // Both runnables are created once, lazily, and reposted on every DOWN. UP,
                        // CANCEL and a drag out of bounds remove them.
                        this.hostView.postDelayed(this.pendingPress, this.tapTimeout);
                        if (this.pendingLongPress == null) {
                            this.pendingLongPress = new PendingPressRunnable(this, 1);
                        }
                        this.hostView.postDelayed(this.pendingLongPress, this.longPressTimeout);
                        break;
                    // UP only drops the pending runnables; it never starts forwarding.
                    case 1:
                        this.cancelPendingPresses();
                        break;
                    case 2:
                        int pointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                        if (pointerIndex >= 0) {
                            float x = motionEvent.getX(pointerIndex);
                            float y = motionEvent.getY(pointerIndex);
                            float slop = this.touchSlop;
                            // Example: with width 100 and slop 8, any x from -8 up to just under
                            // 108 counts as inside. An x of 108 or -8.5 is outside.
                            boolean outside = x < -slop || y < -slop || x >= (float) (this.hostView.getRight() - this.hostView.getLeft()) + slop || y >= (float) (this.hostView.getBottom() - this.hostView.getTop()) + slop;
                            if (!outside) {
                                forwarded = false;
                                break;
                            } else {
                                this.cancelPendingPresses();
                                // Stops ancestors such as scrolling containers from taking over
                                // the gesture once the drag has left the host.
                                this.hostView.getParent().requestDisallowInterceptTouchEvent(true);
                                forwarded = true;
                                break;
                            }
                        } else {
                            forwarded = false;
                            break;
                        }
                    case 3:
                        this.cancelPendingPresses();
                        forwarded = false;
                        break;
                    default:
                        forwarded = false;
                }
            } else {
                forwarded = false;
            }

            // Forwarding starts only if showPopup reports success; otherwise the drag is left to
            // the host.
            if (forwarded) {
                forwarding = this.showPopup();
            } else {
                forwarding = false;
            }
            if (forwarding) {
                // cancel the host view's own handling of the gesture
                long when = SystemClock.uptimeMillis();
                // Action 3 is ACTION_CANCEL. Its coordinates don't matter, and the event is
                // recycled right after the host handles it.
                event = MotionEvent.obtain(when, when, 3, 0.0f, 0.0f, 0
                );
                this.hostView.onTouchEvent(event);
                event.recycle();
            }
        }

        this.forwarding = forwarding;
        // Returns false only when forwarding was off before this event and is still off after it.
        // The event that ends forwarding is therefore still consumed.
        if (!forwarding) {
            if (!wasForwarding) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {}

    /**
     * Detaching ends forwarding, forgets the pointer and removes the pending tap runnable from the
     * host.
     */
    @Override
    public final void onViewDetachedFromWindow(View view) {
        this.forwarding = false;
        this.activePointerId = -1;

        PendingPressRunnable runnable = this.pendingPress;
        if (runnable != null) {
            this.hostView.removeCallbacks(runnable);
        }

    }

    /**
     * Returns whether the popup was shown; true switches onTouch into forwarding.
     */
    public abstract boolean showPopup();
}
