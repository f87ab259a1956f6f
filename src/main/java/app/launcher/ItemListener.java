package app.launcher;

/**
 * A permission request waiting in PermissionManager's requestTracker (a {@link DeferredItemListener}): told of
 * the user's answer ({@code item}, a {@link PermissionResult2}) and of the place it waited at in the tracker,
 * which it has left by then (EventDispatcher2.enqueue).
 */
public interface ItemListener {
    void onItemChanged(DataItem item, int position);
}
