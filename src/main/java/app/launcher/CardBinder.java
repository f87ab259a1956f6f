/*
 * Binds one of two preview layouts inside a sheet dialog, selected by kind. Kind 0 fills two event
 * rows from the first two sample slots returned by AgendaPreviewSamples, then fades them in
 * through a coroutine. Any other kind fills a clock, date, weather and next-event card from the
 * model's sources and fades the event line in. Both paths start the animated views transparent and
 * rely on a coroutine launched in the dialog's scope to reveal them.
 */
package app.launcher;

import kotlin.Unit;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public final class CardBinder extends LambdaBase implements SuspendFunction22 {
    /**
     * 0 selects the two-event layout; any other value selects the clock and weather layout.
     */
    public final int kind;
    /**
     * For non-zero kinds, calendarSource is cast to ClockDisplay, executor to
     * WeatherLocationService and logger to FontManager, so the model must carry those types or a
     * ClassCastException follows.
     */
    public final CalendarEventSource model;

    public CardBinder(CalendarEventSource calendarModel, int i) {
        super(2);
        kind = i;
        model = calendarModel;
    }

    @Override // app.launcher.SuspendFunction22
    public final Object invoke(Object obj, Object obj2) {
        // Both branches do the same thing; the real branching on kind happens inside bindView.
        switch (kind) {
            case 0:
                Unit unit = Unit.INSTANCE;
                bindView((DialogHolder) obj, (View) obj2);
                return unit;
            default:
                Unit unit2 = Unit.INSTANCE;
                bindView((DialogHolder) obj, (View) obj2);
                return unit2;
        }
    }

    public final void bindView(DialogHolder simpleSheetDialog, View view) {
        AgendaPreviewSamples activityLauncher2 = AgendaPreviewSamples.INSTANCE;
        int i = kind;
        CalendarEventSource calendarModel = model;
        switch (i) {
            case 0:
                ActivityHost activityHost = simpleSheetDialog.host;
                // Kind 0 reads indexes 0 and 1, so fewer than two slots throws
                // IndexOutOfBoundsException.
                List loadSlots = activityLauncher2.loadSlots(activityHost);
                View findViewById = view.findViewById(R.id.event_1);
                View findViewById2 = view.findViewById(R.id.event_2);
                Context context = findViewById.getContext();
                TextView textView = (TextView) findViewById.findViewById(R.id.header_text_view);
                TextView textView2 = (TextView) findViewById.findViewById(R.id.content_text_view);
                ImageView imageView = (ImageView) findViewById.findViewById(R.id.icon_image_view);
                CalendarEventItemCompanion calendarEventItemCompanion = CalendarEventItem.Companion;
                CacheStore cacheStore = calendarModel.calendarSource;
                Object obj3 = loadSlots.get(0);
                // The getClass call only forces a NullPointerException if the companion is null,
                // since create is called statically.
                calendarEventItemCompanion.getClass();
                CalendarEventItem create = CalendarEventItemCompanion.create(cacheStore, (ScheduledTimeSlot) obj3);
                EventLabels buildLabels = create.buildLabels(context);
                textView.setText(buildLabels.title);
                CharSequence charSequence = buildLabels.subtitle;
                // z is true when the subtitle is null or empty, e.g. "" gives true and the content
                // row is set GONE (8), otherwise VISIBLE (0) with the text.
                boolean z = !(charSequence != null && charSequence.length() != 0);
                textView2.setVisibility(z ? 8 : 0);
                if (!z) {
                    textView2.setText(charSequence);
                }
                // The item's segmentCount value is used directly as the icon's tint colour.
                BitmapUtils.setTint(imageView, ColorStateList.valueOf(create.segmentCount));
                Context context2 = findViewById2.getContext();
                TextView textView3 = (TextView) findViewById2.findViewById(R.id.header_text_view);
                TextView textView4 = (TextView) findViewById2.findViewById(R.id.content_text_view);
                ImageView imageView2 = (ImageView) findViewById2.findViewById(R.id.icon_image_view);
                Object obj4 = loadSlots.get(1);
                CacheStore cacheStore2 = calendarModel.calendarSource;
                CalendarEventItem create2 = CalendarEventItemCompanion.create(cacheStore2, (ScheduledTimeSlot) obj4);
                EventLabels buildLabels2 = create2.buildLabels(context2);
                textView3.setText(buildLabels2.title);
                CharSequence charSequence2 = buildLabels2.subtitle;
                // Same empty-subtitle rule as for the first row, applied to the second.
                boolean z2 = !(charSequence2 != null && charSequence2.length() != 0);
                textView4.setVisibility(z2 ? 8 : 0);
                if (!z2) {
                    textView4.setText(charSequence2);
                }
                BitmapUtils.setTint(imageView2, ColorStateList.valueOf(create2.segmentCount));
                // Both rows start fully transparent, so they stay hidden unless ViewFadeCoroutine
                // runs.
                findViewById.setAlpha(0.0f);
                findViewById2.setAlpha(0.0f);
                CoroutineBuilders.launch(simpleSheetDialog.scope, null, new ViewFadeCoroutine(findViewById, findViewById2, null), 3);
                return;
            default:
                DialogHolder simpleSheetDialog2 = simpleSheetDialog;
                TextView textView5 = (TextView) view.findViewById(R.id.clock);
                TextView textView6 = (TextView) view.findViewById(R.id.date);
                ImageView imageView3 = (ImageView) view.findViewById(R.id.weather_icon);
                TextView textView7 = (TextView) view.findViewById(R.id.weather_temperature);
                TextView textView8 = (TextView) view.findViewById(R.id.event_text_primary);
                // Only the first temperature sample is shown, so the sample list must not be
                // empty.
                CachedWeatherData cachedWeatherData = (CachedWeatherData) ListUtils.getFirst(((WeatherLocationService) calendarModel.executor).createTemperatureSamples());
                ClockDisplay clockDisplay = (ClockDisplay) calendarModel.calendarSource;
                CharSequence str = clockDisplay.currentText;
                textView5.setText(str);
                // Uses the clock typeface from the current font set, so the preview matches the
                // clock's configured font.
                textView5.setTypeface(((FontManager) calendarModel.logger).getFontSet().clock.typeface);
                Calendar calendar = clockDisplay.calendar;
                if (calendar == null) {
                    calendar = null;
                }
                String str2 = clockDisplay.datePattern;
                textView6.setText(DateFormat.format(str2 != null ? str2 : null, calendar));
                CharSequence charSequence3 = cachedWeatherData.temperature;
                // z3 is true for a null or empty temperature, which sets the temperature view GONE
                // and leaves its old text in place.
                boolean z3 = charSequence3 == null || charSequence3.length() <= 0;
                textView7.setVisibility(true ^ z3 ? 0 : 8);
                if (!z3) {
                    textView7.setText(charSequence3);
                }
                imageView3.setImageDrawable(cachedWeatherData.getIcon(view.getContext()));
                ActivityHost activityHost2 = simpleSheetDialog2.host;
                List loadSlots2 = activityLauncher2.loadSlots(activityHost2);
                // Wraps only the first sample slot as a single event, with Long.MAX_VALUE passed
                // as the last argument.
                EventDescriptor eventDescriptor = new EventDescriptor(activityHost2, calendarModel.calendarSource, Collections.singletonList(activityLauncher2.toEvent((ScheduledTimeSlot) loadSlots2.get(0))), Long.MAX_VALUE);
                // Title and the description for the current time are joined with no separator
                // between them.
                String text = new StringBuilder().append((CharSequence) eventDescriptor.event.title)
                        .append((CharSequence) eventDescriptor.describe(System.currentTimeMillis())).toString();
                // The line is made VISIBLE but transparent, so it takes its layout space before
                // TextFadeCoroutine reveals it.
                textView8.setVisibility(0);
                textView8.setAlpha(0.0f);
                textView8.setText(text);
                CoroutineBuilders.launch(simpleSheetDialog2.scope, null, new TextFadeCoroutine(textView8, null), 3);
                return;
        }
    }
}
