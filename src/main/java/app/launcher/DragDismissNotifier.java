package app.launcher;

import java.util.ArrayList;

/** The callbacks of one elastic drag-to-dismiss layout, told in the order they were added. */
public final class DragDismissNotifier {
    private final ArrayList<DragDismissCallback> listeners = new ArrayList<>();

    public final void addListener(DragDismissCallback listener) {
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public final void removeListener(DragDismissCallback listener) {
        this.listeners.remove(listener);
    }

    public final void dispatchProgress(DragProgress progress) {
        for (DragDismissCallback listener : new ArrayList<>(this.listeners)) {
            listener.onDragProgress(progress);
        }
    }

    public final void dispatchDismiss() {
        for (DragDismissCallback listener : new ArrayList<>(this.listeners)) {
            listener.dismiss();
        }
    }
}
