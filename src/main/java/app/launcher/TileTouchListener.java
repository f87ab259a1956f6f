package app.launcher;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * The int-switch touch listener of a tile's views; {@code kind} says which, {@code owner} whose.
 * Kind 1: a checkable row's drag handle (HomeTileViewHolder.touchBounds). A touch that moves further
 * than the holder's touch slop picks the row up: the list's touch helper (SwipeHelper) drags it on from
 * there; a touch that stays put is a click on the handle, which the row's item answers. Until the row is
 * picked up the list doesn't scroll.
 */
public final class TileTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object owner;
    public float downX;
    public float downY;
    public boolean dragging;

    public TileTouchListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 1:
                return onHandleTouch((HomeTileViewHolder) this.owner, view, event);
            default:
                throw new IllegalStateException("TileTouchListener kind " + this.kind + " is not written yet");
        }
    }

    private boolean onHandleTouch(HomeTileViewHolder holder, View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                this.downX = event.getRawX();
                this.downY = event.getRawY();
                this.dragging = false;
                ViewParent parent = holder.itemView.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                if (this.dragging) {
                    return true;
                }
                float distance = (float) Math.hypot(event.getRawX() - this.downX, event.getRawY() - this.downY);
                if (distance > ((Number) holder.lazyHelper.getValue()).floatValue()) {
                    this.dragging = true;
                    view.setPressed(false);
                    view.cancelLongPress();
                    // the list takes the touch back: its touch helper gets the moves from here
                    holder.itemView.getParent().requestDisallowInterceptTouchEvent(false);
                    SwipeHelper.pickUp(holder);
                    return true;
                }
                return false;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                ViewParent parent = holder.itemView.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                boolean wasDragging = this.dragging;
                this.dragging = false;
                return wasDragging;
            }
            default:
                return this.dragging;
        }
    }
}
