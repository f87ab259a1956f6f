/*
 * Runs deferred scrollbar actions on a ScrollbarPresenter, with kind choosing the action. Kind 0
 * ends a blocked scroll by scrolling to the current section, or else returns the state to IDLE.
 * Kind 1, and any other value except 0, finishes a scroll when no drag is in progress.
 */
package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.ui.HomeListLayoutManager;

public final class ScrollResetTask implements Runnable {
    public final int kind;
    public final ScrollbarPresenter owner;

    public ScrollResetTask(ScrollbarPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                // Only a blocked scroll is resumed; SCROLLED and every other state fall back to
                // IDLE.
                if (owner.state == DragState.BLOCKED_SCROLL) {
                    owner.state = DragState.SCROLLED;
                    owner.scrollToCurrentSection();
                    return;
                } else {
                    owner.state = DragState.IDLE;
                    return;
                }
            case 1:
            default:
                if (!owner.isDragging) {
                    owner.scrollState.updateScrollState(owner, false);
                    RecyclerView.LayoutManager layoutManager = owner.recyclerHost.recyclerView.getLayoutManager();
                    // Auto-scroll is switched off only for a HomeListLayoutManager; any other
                    // layout manager, or none, is left alone.
                    HomeListLayoutManager specificLayoutManager = layoutManager instanceof HomeListLayoutManager ? (HomeListLayoutManager) layoutManager : null;
                    if (specificLayoutManager != null) {
                        specificLayoutManager.autoScrollEnabled = false;
                        return;
                    }
                    return;
                }
                return;
        }
    }

}
