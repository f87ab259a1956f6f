/*
 * Gives a resize handle its paddings and keeps a second bottom handle in step with it. The
 * constructor fixes the paddings once from the owner's layout metrics. clampOffset limits a cell
 * offset to a pixel maximum. applyOffset passes the offset to the base handle, moves the bottom
 * handle to match, and records the applied offset in the layout.
 */
package app.launcher;

import android.view.View;

import dralalio.launcher.R;

import java.util.Iterator;

public final class ResizeHandlePadding extends ResizeHandle {

    public final ResizeDialog owner;
    public final int startPadding;
    public final int endPadding;

    public ResizeHandlePadding(final ResizeDialog owner) {
        super(owner, owner.rootView.findViewById(R.id.resize_handle_padding));
        this.owner = owner;

        // In auto-size mode, the start padding is the space left after the widest grouped feed
        // entry.
        if (((LayoutMetrics) owner.layout).autoSize) {
            // Widest entry among the grouped feeds, or null when there are none
            Integer width;
            Iterator iterator = ((Iterable) ((FeedRepository) owner.state).feedGroup.items).iterator();

            if (!iterator.hasNext()) {
                width = null;
            } else {
                LauncherSettings entry = (LauncherSettings) iterator.next();
                Scope2 scope = (Scope2) owner.host;
                width = scope.sizeOf(entry).value;

                while (iterator.hasNext()) {
                    Integer nextWidth = scope.sizeOf((LauncherSettings) iterator.next()).value;

                    // Only a strictly larger width replaces the current one, so on a tie the first
                    // entry's width is kept.
                    if (width.compareTo(nextWidth) < 0) {
                        width = nextWidth;
                    }
                }
            }

            // Example: maxCells 5 and widest 3 leave 2 cells, which toPixels converts. With no
            // entries, widest is 0 and all of maxCells becomes padding.
            int widest = width != null ? width.intValue() : 0;
            int remaining = ((LayoutMetrics) this.owner.layout).maxCells - widest;
            this.startPadding = ((LayoutMetrics) this.owner.layout).toPixels(remaining);
        } else {
            this.startPadding = ((LayoutMetrics) owner.layout).getDefaultOffset();
        }

        // The end padding is always minCells converted to pixels, whatever the mode.
        this.endPadding = ((LayoutMetrics) this.owner.layout).toPixels(((LayoutMetrics) this.owner.layout).minCells);
    }

    @Override
    public final int clampOffset(final int offset) {
        // With no bottom handle controller, baseY counts as 0. Example: minTranslationY 400 and
        // baseY 100 give 300. With offsetLimit 250 the cap is 300, so a scaled offset of 350
        // returns 300.
        int maxTranslation = Math.max(
                this.owner.minTranslationY - (this.owner.bottomHandleController != null ? this.owner.bottomHandleController.baseY : 0),
                ((LayoutMetrics) this.owner.layout).offsetLimit
        );
        int scaled = ((LayoutMetrics) this.owner.layout).toPixels(offset);
        return scaled > maxTranslation ? maxTranslation : scaled;
    }

    @Override
    public final int applyOffset(final int offset, final float alpha) {
        int appliedOffset = super.applyOffset(offset, alpha);

        if (this.owner.bottomHandleController != null) {
            int newCenterY = this.owner.bottomHandleController.baseY + appliedOffset;
            this.owner.bottomHandleController.centerY = newCenterY;
            View handle = this.owner.bottomHandleController.handleView;
            // The view's current center is truncated to an int. moveTo runs only when this differs
            // from the target, which avoids redundant moves.
            int currentCenterY = (int) (handle.getY() + (handle.getHeight() / 2F));

            if (newCenterY != currentCenterY) {
                this.owner.bottomHandleController.moveTo(this.owner.bottomHandleController.baseY + appliedOffset, 0F);
            }
        }

        ((LayoutMetrics) this.owner.layout).setOffset(appliedOffset);
        return appliedOffset;
    }

    @Override
    public final int getStartPadding() {
        return this.startPadding;
    }

    @Override
    public final int getEndPadding() {
        return this.endPadding;
    }
}
