package app.launcher;

import android.view.View;

/**
 * A list row that the user can select and that sorts among the others ({@link RowSelectionItem}): its sort
 * state, its view type, and the drag that a long press on it starts.
 */
public interface SelectableTile extends Comparable {
    /** The row's sort state; rows compare by it (DelayUtils.compareItems). */
    Comparable getHolder();

    /** The row's view type in its list. */
    int getViewType();

    /** Starts dragging the row from {@code view}; whether the drag started. */
    boolean canDrop(ClickContext context, TileViewHolder holder, View view);
}
