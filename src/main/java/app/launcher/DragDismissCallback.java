package app.launcher;

/**
 * Told by an elastic drag-to-dismiss layout how far it is pulled, and to go away once it was pulled past
 * its dismiss distance.
 */
public interface DragDismissCallback {

    void onDragProgress(DragProgress progress);

    void dismiss();
}
