package app.launcher;

import android.view.View;

/**
 * A list row that a long press can drag (the pop-up's notification row, {@link ExpandableRow}): its sort state
 * ({@link #getDetail()}), how deep it is shown ({@link #getDepth()}: 3 expanded, 0 collapsed) and the drag it starts.
 */
public interface Draggable {
    /** The row's sort state. */
    ComparableKey getDetail();

    /** 3 while the row is shown expanded, else 0. */
    int getDepth();

    /** Starts dragging the row from {@code view}; whether the drag started. */
    boolean canDrop(ClickContext context, TileViewHolder holder, View view);
}
