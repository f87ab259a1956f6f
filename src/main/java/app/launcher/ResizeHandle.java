package app.launcher;

import android.view.View;

/**
 * A drag handle of the widget resize dialog ({@link ResizeDialog}): a view that the user drags up and
 * down. Its centre stands some offset below {@link #baseY}; the dialog moves the view while it is
 * dragged, and on release {@link #fling} settles it on the nearest position the handle may
 * take ({@link #clampOffset} gives the pixel offset of its n-th step, within its limits) and
 * {@link #applyOffset} places it there. The top handle ({@link ResizeHandlePadding}) sets the padding
 * above the widget stack, the bottom one ({@link BottomHandleController}) the stack's height.
 */
public abstract class ResizeHandle {
    /** How far a fling carries the handle past the point it was let go: its velocity times this, in seconds. */
    public static final float FLING_SECONDS = 0.1f;

    public final ResizeDialog dialog;
    public final View handleView;
    /** Where the handle's centre stands at offset 0, in the dialog's coordinates. */
    public int baseY;
    /** Where the handle's centre was last placed, in the dialog's coordinates. */
    public int centerY;
    /** Whether the handle may be dragged now. */
    public boolean draggable = true;

    public ResizeHandle(ResizeDialog dialog, View handleView) {
        this.dialog = dialog;
        this.handleView = handleView;
        handleView.setOnTouchListener(dialog);
    }

    /** The pixel offset of the handle's {@code step}-th position, brought within the handle's limits. */
    public abstract int clampOffset(int step);

    /** The offset the handle takes when the dialog opens, in pixels. */
    public abstract int getStartPadding();

    /** The least offset the handle may take, in pixels. */
    public abstract int getEndPadding();

    /** Places the handle's centre {@code offset} pixels (at least its least offset) below its base, at {@code alpha}: the offset it took. */
    public int applyOffset(int offset, float alpha) {
        int applied = Math.max(offset, getEndPadding());
        this.centerY = this.baseY + applied;
        this.handleView.setY(this.centerY - this.handleView.getHeight() / 2.0f);
        this.handleView.setAlpha(alpha);
        return applied;
    }

    /** The step whose offset ({@link #clampOffset}) lies nearest {@code offset} pixels. */
    public final int nearestStep(int offset) {
        int step = 0;
        int current = clampOffset(0);
        int direction = current < offset ? 1 : -1;
        while (true) {
            int next = clampOffset(step + direction);
            if (next == current || Math.abs(next - offset) >= Math.abs(current - offset)) {
                return step;
            }
            step += direction;
            current = next;
        }
    }

    /** The handle was let go with its centre at {@code centerY}, moving at {@code velocity} pixels a second: it settles on the nearest step. */
    public void fling(int centerY, float velocity) {
        int wanted = (int) (centerY + velocity * FLING_SECONDS) - this.baseY;
        applyOffset(clampOffset(nearestStep(wanted)), 1.0f);
    }

    /** The dialog has been laid out: the handle takes its start offset. */
    public void onGlobalLayout() {
        applyOffset(getStartPadding(), 1.0f);
    }

    /** Whether the handle may be dragged (not while the other handle is). */
    public void setDragging(boolean draggable) {
        this.draggable = draggable;
        this.handleView.setEnabled(draggable);
    }

    /** Shows the handle as active (fully opaque) or not (dimmed). */
    public void setActive(boolean active) {
        this.handleView.setActivated(active);
        this.handleView.setAlpha(active ? 1.0f : 0.5f);
    }

    /** The dialog is closing: the handle's view takes no more touches. */
    public void release() {
        this.handleView.setOnTouchListener(null);
    }

    /** After a drag: the handle shows as active again. */
    public static void reset(ResizeHandle handle) {
        handle.setActive(true);
    }
}
