package app.launcher;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * The list a drop-down popup shows. A {@link ForwardingTouchListener} forwards the touch stream of the
 * view that opened the popup to it, so a drag from that view presses the item under the finger and
 * lifting the finger on an item clicks it.
 */
public class PopupView extends ListView {
    public boolean listSelectionHidden;
    public boolean drawsInPressedState;
    public View pressedChild;

    public PopupView(Context context) {
        super(context, null, android.R.attr.dropDownListViewStyle);
        setCacheColorHint(0);
    }

    /** Hides the list selection while the popup is driven by forwarded touches. */
    public final void setListSelectionHidden(boolean hidden) {
        this.listSelectionHidden = hidden;
    }

    @Override
    public boolean isInTouchMode() {
        return this.listSelectionHidden || super.isInTouchMode();
    }

    /**
     * Takes one forwarded event, in this view's coordinates; true while the gesture goes on here.
     */
    public final boolean forwardTouchEvent(MotionEvent event, int activePointerId) {
        boolean handled = true;
        boolean clearPressed = false;
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_CANCEL:
                handled = false;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE: {
                if (action == MotionEvent.ACTION_UP) {
                    handled = false;
                }
                int pointerIndex = event.findPointerIndex(activePointerId);
                if (pointerIndex < 0) {
                    handled = false;
                    break;
                }
                int x = (int) event.getX(pointerIndex);
                int y = (int) event.getY(pointerIndex);
                int position = pointToPosition(x, y);
                if (position == INVALID_POSITION) {
                    clearPressed = true;
                    break;
                }
                View child = getChildAt(position - getFirstVisiblePosition());
                if (child == null) {
                    clearPressed = true;
                    break;
                }
                setPressedItem(child, x, y);
                handled = true;
                if (action == MotionEvent.ACTION_UP) {
                    performItemClick(child, position, getItemIdAtPosition(position));
                }
                break;
            }
            default:
                break;
        }
        if (!handled || clearPressed) {
            clearPressedItem();
        }
        return handled;
    }

    private void setPressedItem(View child, int x, int y) {
        this.drawsInPressedState = true;
        drawableHotspotChanged(x, y);
        if (!isPressed()) {
            setPressed(true);
        }
        View previous = this.pressedChild;
        if (previous != null && previous != child && previous.isPressed()) {
            previous.setPressed(false);
        }
        this.pressedChild = child;
        child.drawableHotspotChanged(x - child.getLeft(), y - child.getTop());
        if (!child.isPressed()) {
            child.setPressed(true);
        }
        setListSelectionHidden(false);
        refreshDrawableState();
    }

    private void clearPressedItem() {
        this.drawsInPressedState = false;
        setPressed(false);
        drawableStateChanged();
        View child = this.pressedChild;
        if (child != null) {
            child.setPressed(false);
            this.pressedChild = null;
        }
    }
}
