package app.launcher;

import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

import dralalio.launcher.R;

/**
 * The holder of a day's header row in the calendar tile: the day ("Today", "Tomorrow", then weekday
 * and date) and, when the day has a forecast, its weather summary. A click opens the day in the
 * calendar app.
 */
public final class HeaderTileHolder extends BaseViewHolder {
    public final CalendarTileAdapter adapter;
    public final TextView dayView;
    public final TextView weatherView;

    public HeaderTileHolder(CalendarTileAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.dayView = (TextView) itemView.findViewById(R.id.header_text_view);
        this.weatherView = (TextView) itemView.findViewById(R.id.content_text_view);
        adapter.attachClickListener(this, itemView, new OnboardingController(2, adapter));
    }

    @Override
    public final void bindItem(ItemModel item) {
        TileKey header = (TileKey) item;
        Context context = this.itemView.getContext();
        long day = header.target;
        long now = System.currentTimeMillis();
        CharSequence label;
        if (Math.abs(day - now) < 2 * DateUtils.DAY_IN_MILLIS
                && (DateUtils.isToday(day) || DateUtils.isToday(day - DateUtils.DAY_IN_MILLIS))) {
            label = DateUtils.getRelativeTimeSpanString(day, now, DateUtils.DAY_IN_MILLIS);
        } else {
            label = DateFormat.format(DateFormat.getBestDateTimePattern(Locale.getDefault(), "EEEEMMMMd"), day);
        }
        this.dayView.setText(label);
        if (header.weather != null) {
            boolean metric = this.adapter.userSettings.usesMetricUnits();
            this.weatherView.setText(WeatherConditionMapper.dailySummary(header.weather, metric));
            this.weatherView.setVisibility(View.VISIBLE);
        } else {
            this.weatherView.setVisibility(View.GONE);
        }
    }
}
