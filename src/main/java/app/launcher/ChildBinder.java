package app.launcher;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import dralalio.launcher.R;
import kotlin.jvm.functions.Function0;

/**
 * Lazy lookups made for a view host, chosen by variant. Variant 5: a new event row of a calendar
 * widget's view holder (CalendarWeatherItem's rows). Variant 27: the host activity's input method
 * service (ActivityHost's lazy inputMethodManager).
 */
public final class ChildBinder implements Function0<Object> {
    public final int variant;
    public final Object owner;

    public ChildBinder(int variant, Object owner) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 5: {
                // A calendar widget's event row, for its event container
                CalendarViewHolder holder = (CalendarViewHolder) this.owner;
                return ViewInflater.inflate(holder.calendarEventContainer, R.layout.calendar_tile_event);
            }
            case 27:
                return (InputMethodManager) ((Context) this.owner).getSystemService(Context.INPUT_METHOD_SERVICE);
            default:
                throw new IllegalStateException("ChildBinder variant " + this.variant + " is not known");
        }
    }
}
