package app.launcher;

import android.view.LayoutInflater;

/**
 * Holds the inflater that the calendar widget's event rows are inflated with (SwitchLambda kind 5
 * inflates calendar_widget_tile_event with it, on first use).
 */
public final class CalendarWidgetRenderer {
    public final LayoutInflater inflater;

    public CalendarWidgetRenderer(LayoutInflater inflater) {
        this.inflater = inflater;
    }
}
