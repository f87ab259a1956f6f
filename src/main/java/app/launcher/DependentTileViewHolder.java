package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;

import dralalio.launcher.R;

/**
 * The holder of the clock and at-a-glance row at the head of the home list (view type 41): the clock and
 * date, the next calendar event, the weather and the battery. ClockAgendaWidget binds it and remembers on it
 * what it last showed (boundWidget, sizeFlag, glanceInfo), so a rebind only touches what changed. Taps on
 * the clock and on the agenda go to the widget's onClick.
 */
public final class DependentTileViewHolder extends TileViewHolder {
    public final TileDependencies dependencies;
    public final TextView clockView;
    public final TextView dateView;
    public final View agendaContainer;
    public final TextView calendarTitleView;
    public final TextView calendarTimeView;
    public final TextView weatherView;
    public final TextView batteryView;
    public final Drawable chargingIcon;
    public final Lazy fontLazy;
    public Object boundWidget;
    public Boolean sizeFlag;
    public AtAGlanceInfo glanceInfo;
    public AlarmIcon attachedWidget;

    public DependentTileViewHolder(TileContext context, RecyclerView parent, TileDependencies dependencies) {
        super(context, ViewInflater.inflate(parent, R.layout.home_tile_at_a_glance), false);
        this.dependencies = dependencies;
        View view = this.itemView;
        this.clockView = (TextView) view.findViewById(R.id.clock);
        this.dateView = (TextView) view.findViewById(R.id.date);
        this.agendaContainer = view.findViewById(R.id.agenda_container);
        this.calendarTitleView = (TextView) view.findViewById(R.id.event_text_primary);
        this.calendarTimeView = (TextView) view.findViewById(R.id.event_text_secondary);
        this.weatherView = (TextView) view.findViewById(R.id.weather_temperature);
        this.batteryView = (TextView) view.findViewById(R.id.battery_text);
        this.chargingIcon = this.context.getDrawable(R.drawable.ic_battery_charging);
        this.fontLazy = LazyKt.lazy(() -> KoinContainer.get().scopeRegistry.rootScope.get(null, ClassKeys.get(FontManager.class), null));
        context.attachClickListener(this, this.clockView);
        context.attachClickListener(this, this.agendaContainer);
        context.attachLongClickListener(this, this.agendaContainer);
    }

    /**
     * Takes {@code widget} as the row's widget after a bind: the row is then read out as one line, made of
     * the texts it shows.
     */
    public void attachWidget(AlarmIcon widget) {
        this.attachedWidget = widget;
        StringBuilder description = new StringBuilder();
        for (TextView view : new TextView[]{clockView, dateView, calendarTitleView, calendarTimeView, weatherView, batteryView}) {
            if (view.getVisibility() == View.VISIBLE && view.getText().length() != 0) {
                if (description.length() != 0) {
                    description.append(", ");
                }
                description.append(view.getText());
            }
        }
        this.itemView.setContentDescription(description);
    }

    /** Whether the row shows a calendar event. */
    public boolean hasCalendarEvent() {
        return calendarTitleView.getVisibility() == View.VISIBLE;
    }
}
