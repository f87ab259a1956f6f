package app.launcher;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The click of a button row of the calendar tile's list (ItemViewHolder of the calendar_tile_button
 * layouts): the tapped row's CalendarActionTile runs its own listener on the tapped view.
 */
public final class CalendarTileClick implements Function2<View, Object, Unit> {
    public static final CalendarTileClick INSTANCE = new CalendarTileClick();

    private CalendarTileClick() {
    }

    @Override
    public Unit invoke(View view, Object item) {
        View.OnClickListener listener = ((CalendarActionTile) item).listener;
        if (listener != null) {
            listener.onClick(view);
        }
        return Unit.INSTANCE;
    }
}
