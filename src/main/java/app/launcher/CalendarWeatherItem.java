/*
 * Builds a calendar tile item that holds a list of calendar events plus a weather summary and icon
 * for today. The constructor picks the first daily forecast point whose timestamp falls inside
 * today's local day. It turns that point into summary text and an icon resource, or into empty
 * text and icon 0. isAttached binds the item to a CalendarViewHolder: it sizes the row references
 * to match the event list, fills each row, and then shows or hides the weather line. Ordering goes
 * through WidgetComparator, and isSameKind also compares the event lists.
 */
package app.launcher;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.WeatherCondition;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import androidx.core.widget.ImageViewCompat;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.LongRange;

public final class CalendarWeatherItem extends AlarmIcon implements WidgetComparable
{
    public final List events;
    public final CharSequence summary;
    public final int summaryIcon;
    public final UnaryCallback callback;
    public final WidgetType type;
    public final int priority;
    
    public CalendarWeatherItem(List list, WeatherData weatherData, final UnaryCallback callback) {
        super(70, 412316860425L);
        this.events = list;
        this.callback = callback;
        this.type = WidgetType.CALENDAR_WIDGET;
        this.priority = 3;
        Iterable dailyPoints;
        Calendar instance;
        long timeInMillis;
        long timeInMillis2;
        LongRange longRange;
        Iterator iterator;
        Object next;
        boolean b;
        DailyWeatherDataPoint point;
        EntryPair pair;
        // With no weather data the summary falls through to empty text and icon 0 (the else branch
        // below).
        if (weatherData != null) {
            dailyPoints = (Iterable) weatherData.forecast.dailyPoints;
            // Today's time span, from its start up to the start of the next day
            instance = Calendar.getInstance();
            CalendarUtils.truncateToDay(instance);
            timeInMillis = instance.getTimeInMillis();
            // Calendar field 6 is DAY_OF_YEAR, so after truncation this moves the calendar to the
            // start of the next day.
            instance.add(6, 1);
            timeInMillis2 = instance.getTimeInMillis();
            // An end of Long.MIN_VALUE cannot be decremented, so the range becomes empty.
            // Otherwise the range is inclusive and ends one millisecond before the next day, e.g.
            // start 0 and next day 86400000 give 0..86399999.
            if (timeInMillis2 <= Long.MIN_VALUE) {
                longRange = LongRange.Companion.getEMPTY();
            }
            else {
                longRange = new LongRange(timeInMillis, timeInMillis2 - 1L);
            }
            iterator = dailyPoints.iterator();
            // Finds the first point whose timeMillis lies in today's range. The continue jumps to
            // the while test, so the loop stops on a match, or breaks with next set to null once
            // the points run out.
            do {
                b = false;
                if (iterator.hasNext()) {
                    next = iterator.next();
                    final long time = ((DailyWeatherDataPoint) next).timeMillis;
                    b = longRange.getFirst() <= time && time <= longRange.getLast();
                    continue;
                }
                else {
                    next = null;
                    break;
                }
            } while (!b);
            point = (DailyWeatherDataPoint) next;
            // No forecast point for today gives an empty summary and no icon.
            if (point == null)
            {
                pair = new EntryPair("", 0);
            }
            else
            {
                final StringBuilder dailySummary = WeatherConditionMapper.dailySummary(point, weatherData.useMetricSystem);
                // Only the first condition chooses the icon; an empty condition list leaves n2 at
                // 0, meaning no icon.
                final WeatherCondition weatherCondition = (WeatherCondition) CollectionsKt.firstOrNull(point.conditions);
                int n2 = 0;
                if (weatherCondition != null) {
                    n2 = WeatherConditionMapper.weatherIconRes(weatherCondition);
                }
                pair = new EntryPair(dailySummary, n2);
            }
        }
        else {
            pair = new EntryPair("", 0);
        }
        this.summary = (CharSequence) pair.first;
        this.summaryIcon = ((Number) pair.second).intValue();
    }
    
    public int getLayoutType() {
        return 0;
    }
    
    /**
     * The action index is ignored; every action passes this item to the callback and reports the
     * action as handled.
     */
    public boolean onAction(final int n) {
        this.callback.invoke(this);
        return true;
    }
    
    @Override
    public WidgetType getWidgetType() {
        return this.type;
    }
    
    @Override
    public void isAttached(final TileViewHolder tileViewHolder) {
        // Only a CalendarViewHolder can be bound; any other holder throws
        // IllegalArgumentException.
        if (!(tileViewHolder instanceof CalendarViewHolder)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        final CalendarViewHolder calendarViewHolder = (CalendarViewHolder) tileViewHolder;
        final List events = this.events;
        final int size = events.size();
        final ChildBinder childBinder = new ChildBinder(5, calendarViewHolder);
        final ViewGroup container = calendarViewHolder.calendarEventContainer;
        // Children are inflated into the container before references are created, because new
        // references read children by position below.
        ViewInflater.inflateChildren(container, size, childBinder);
        final ArrayList calendarEvents = calendarViewHolder.calendarEvents;
        final int n = size - calendarEvents.size();
        // Keep exactly one view reference per event
        if (n != 0) {
            // Each new reference wraps the child at the index equal to the current list size, so
            // references follow children in order. For example, 2 references and 4 events add the
            // children at 2 and 3. With fewer events, references are dropped from the end.
            if (n > 0) {
                for (int i = 0; i < n; ++i) {
                    final View childAt = container.getChildAt(calendarEvents.size());
                    calendarEvents.add(new DayViewRef(childAt, calendarViewHolder.accentColor));
                }
            }
            else {
                for (int j = 0; j < -n; ++j) {
                    ListUtils.removeLast(calendarEvents);
                }
            }
        }
        final Iterator iterator = calendarEvents.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            final int nextIndex = index + 1;
            // Guards against the index overflowing past Integer.MAX_VALUE while counting.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            final DayViewRef dayViewRef = (DayViewRef) next;
            // Safe indexing relies on calendarEvents having just been resized to events.size().
            final CalendarEventItem dayEntry = (CalendarEventItem) events.get(index);
            final View root = dayViewRef.itemView;
            final EventLabels dayLabel = dayEntry.buildLabels(root.getContext());
            dayViewRef.headerTextView.setText(dayLabel.title);
            final CharSequence subtitle = dayLabel.subtitle;
            final boolean hasSubtitle = subtitle != null && subtitle.length() != 0;
            final TextView contentTextView = dayViewRef.contentTextView;
            // 0 is View.VISIBLE and 8 is View.GONE, so an empty or null subtitle removes the line
            // from the layout.
            contentTextView.setVisibility(hasSubtitle ? 0 : 8);
            if (hasSubtitle) {
                contentTextView.setText(subtitle);
            }
            root.setOnClickListener(new ClickHandler(dayEntry, 0, dayViewRef));
            // The entry's segmentCount is used as the tint colour; when it is 0 the reference's
            // viewType is used instead.
            int color = dayEntry.segmentCount;
            if (color == 0) {
                color = dayViewRef.viewType;
            }
            ImageViewCompat.setImageTintList(dayViewRef.iconImageView, ColorStateList.valueOf(color));
            index = nextIndex;
        }
        final CharSequence summary = this.summary;
        // A null or empty summary hides the weather text entirely.
        final boolean hasSummary = summary != null && summary.length() != 0;
        final TextView summaryView = calendarViewHolder.weatherText;
        summaryView.setVisibility(hasSummary ? 0 : 8);
        if (hasSummary) {
            summaryView.setText(summary);
        }
        Drawable drawable;
        // An icon resource of 0 means no icon, and passing null clears any icon left from an
        // earlier bind.
        if (this.summaryIcon != 0) {
            drawable = androidx.core.content.ContextCompat.getDrawable(tileViewHolder.context, this.summaryIcon);
        }
        else {
            drawable = null;
        }
        calendarViewHolder.weatherIcon.setImageDrawable(drawable);
    }
    
    @Override
    public int compareTo(final Item o) {
        // The argument is cast to WidgetComparable, so an item of another kind throws
        // ClassCastException.
        return WidgetComparator.compare(this, (WidgetComparable) o);
    }
    
    @Override
    public int getPriority() {
        return this.priority;
    }
    
    @Override
    public int compareWith(final WidgetComparable widgetComparable) {
        return WidgetComparator.compare(this, widgetComparable);
    }
    
    @Override
    public boolean isSameKind(final AlarmIcon other) {
        // Comparing against any other item type throws IllegalArgumentException rather than
        // returning false.
        if (!(other instanceof CalendarWeatherItem)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!super.isSameKind(other)) {
            return false;
        }
        final List otherEvents = ((CalendarWeatherItem) other).events;
        // Intrinsics.areEqual is a null-safe equals, so two null event lists count as equal.
        if (!Intrinsics.areEqual(this.events, otherEvents)) {
            return false;
        }
        return true;
    }
}
