/*
 * Builds the entries of a calendar tile from the latest weather result and the day's appointments.
 * rebuildItems turns a successful forecast into a timeline of minutely, hourly, sunrise and sunset
 * entries, sorts it, highlights two of them and hands it to itemStore.view. It then builds the
 * tile list (weather header or error tile, create-event action, one key per day, for now and per
 * event, appointments, optional show-appointments or promotion tile, and a closing button) and
 * passes it to replaceAll. The constructor sets every field before its single rebuildItems call;
 * each later rebuild resets lastUpdated and today. createViewHolder maps each layout id used by
 * these tiles to a holder.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;
import android.text.style.ImageSpan;
import android.view.ContextThemeWrapper;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.WeatherCondition;
import dralalio.launcher.util.SwitchCaseException;
import dralalio.launcher.weather.NoWeatherDataException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Random;

public final class CalendarTileAdapter extends ItemAdapter {
    public static final AdapterCompanion Companion = new AdapterCompanion();
    public final int accentColor;
    public final Context applicationContext;
    public final Context context;
    public final ContentProvider coroutineScope;
    public final PrefsService dataSource;
    public boolean expanded;
    public final HomeState itemListener;
    /**
     * Built in the constructor from the context and networkProvider; each rebuild pushes the
     * weather timeline into its view callback, as an empty list when there is no forecast.
     */
    public final TileRepository itemStore;
    public final CalendarSource calendarSource;
    public final CacheStore iconProvider;
    public final ActionRepository preferences;
    public final SettingsSource userSettings;
    /**
     * Wall-clock time of the latest rebuild: key of the weather header or error tile and of the
     * "now" tile key, and the base for the remaining-minutes label.
     */
    public long lastUpdated;
    public final boolean appointmentsOnly;
    public final Context resourcesContext;
    public final ActionHandler actionHandler;
    public final HourlyWeatherProvider state;
    /**
     * Timestamp of lastUpdated; the create-event action tile is keyed by it.
     */
    public Timestamp2 today;
    public final SecondaryMarker weatherResult;
    public final PurchaseUiManager purchaseUi;
    /**
     * Read once per adapter, so the hour and time patterns keep this locale for the adapter's
     * lifetime.
     */
    public final Locale locale = Locale.getDefault();

    public CalendarTileAdapter(HourlyWeatherProvider state, boolean appointmentsOnly, ContextThemeWrapper context, PrefsService dataSource, CacheStore iconProvider, ContentProvider coroutineScope, ActionRepository preferences, CalendarSource calendarSource, ActionHandler actionHandler, SettingsSource userSettings, SecondaryMarker weatherResult, RequestFactory networkProvider, PurchaseUiManager purchaseUi, HomeState itemListener) {
        super(CalendarTile.class);
        this.state = state;
        this.appointmentsOnly = appointmentsOnly;
        this.context = context;
        this.dataSource = dataSource;
        this.iconProvider = iconProvider;
        this.coroutineScope = coroutineScope;
        this.preferences = preferences;
        this.calendarSource = calendarSource;
        this.actionHandler = actionHandler;
        this.userSettings = userSettings;
        this.weatherResult = weatherResult;
        this.purchaseUi = purchaseUi;
        this.itemListener = itemListener;
        // Both context fields hold the same themed context passed in; getContext and the error
        // title read from them.
        this.applicationContext = context;
        this.resourcesContext = context;
        this.accentColor = ContextHelper2.getColor2(context, R.color.niagara_river);
        this.lastUpdated = System.currentTimeMillis();
        this.today = new Timestamp2(this.lastUpdated);
        this.itemStore = new TileRepository(context, networkProvider);
        // Runs last because it reads state, userSettings, preferences, purchaseUi and itemStore,
        // which must already be assigned.
        rebuildItems();
    }

    /**
     * Starts a HomeStartupCoroutine for this adapter in the adapter's own coroutineScope; static,
     * so callers pass the adapter explicitly.
     */
    public static final void launchRefresh(CalendarTileAdapter adapter) {
        CoroutineBuilders.launch(adapter.coroutineScope, null, new HomeStartupCoroutine(adapter, null), 3);
    }

    /**
     * Returns a one-character spannable whose single space is drawn as the tinted drawable, used
     * as an inline marker beside sunrise and sunset times.
     */
    public final SpannableStringBuilder createIconSpan(int drawableRes) {
        Context ctx = this.context;
        Drawable drawable = DrawableUtils.loadDrawable(ctx, drawableRes);
        BitmapUtils.tint(drawable, ThemeColors.resolveColor(ctx, R.attr.weatherNeutralOnBackground, null, 6));
        // Sized from scaledDensity, so the icon grows with the user's font scale: 18 at a
        // scaledDensity of 2.0 gives 36 before toPixels.
        int iconSize = DensityUtils.toPixels(18 * ctx.getResources().getDisplayMetrics().scaledDensity);
        drawable.setBounds(0, 0, iconSize, iconSize);
        // Alignment 0 is DynamicDrawableSpan.ALIGN_BOTTOM, placing the icon on the text's bottom
        // line.
        ImageSpan imageSpan = new ImageSpan(drawable, 0);
        return new SpannableStringBuilder().append(" ", imageSpan, 0);
    }

    public final void rebuildItems() {
        List items;
        this.lastUpdated = System.currentTimeMillis();
        this.today = new Timestamp2(this.lastUpdated);
        HourlyWeatherProvider weatherState = this.state;
        Object lastResult = weatherState.lastResult;
        // A Kotlin Result holds either the value itself or a Failure wrapper, so weatherData is
        // null exactly when the last fetch failed.
        DayForecast weatherData = (DayForecast) (lastResult instanceof kotlin.Result.Failure ? null : lastResult);
        if (weatherData != null) {
            List hourly = weatherData.hourly;
            ArrayList timeline = new ArrayList(hourly.size() + 4);
            items = timeline;

            long weatherStartTime = weatherData.startTime;
            // Half an hour after the start of the forecast
            long minutelyEndTime = 1800000L + weatherStartTime;
            Iterator minutelyIterator = ((Iterable) weatherData.minutely).iterator();
            while (minutelyIterator.hasNext()) {
                FrameTiming point = (FrameTiming) minutelyIterator.next();
                // Measured from the forecast start, not from the current time.
                long elapsedSinceStart = point.startTime - weatherStartTime;
                String intervalLabel;
                if (elapsedSinceStart < 60000L) {
                    intervalLabel = this.context.getString(R.string.now_string_shortest);
                } else {
                    // Rounded to whole minutes, then down to a multiple of five
                    int minutes = (int) ((elapsedSinceStart + 30000L) / 60000L) / 5 * 5;
                    // Under five minutes the label reads "<5", otherwise "~" plus the rounded
                    // minutes; 240000 ms rounds to 4, then down to 0, so it shows "<5".
                    String prefixed = elapsedSinceStart < 300000L ? "<5" : StringConcat.concat("~", minutes);
                    // The localized plural is formatted with the bare number and that number's
                    // digits are then replaced, so "5 min" becomes "~5 min"; the plural form
                    // follows the rounded value, which is 0 in the "<5" case.
                    intervalLabel = StringReplace.replace(this.context.getResources()
                                    .getQuantityString(R.plurals.duration_minutes_shortest_future, minutes, Integer.valueOf(minutes)),
                            String.valueOf(minutes), prefixed);
                }

                StringBuilder detailBuilder = new StringBuilder();
                detailBuilder.append(WeatherConditionMapper.formatTemperature(point.scaleX));
                boolean precipitating = point.enabled;
                String precipitation = WeatherConditionMapper.formatPrecipitation(point.scaleY, precipitating);
                if (precipitation != null) {
                    detailBuilder.append(' ');
                    detailBuilder.append(precipitation);
                }

                // The point's frameCount goes in the same argument slot that the hourly entries
                // fill with an icon resource.
                timeline.add(new TimelineItem(point.startTime, this.context, point.frameCount, intervalLabel, detailBuilder.toString()));

                // True for the minutely point that reaches or passes the end of the half-hour
                // window.
                boolean isLastMinute = point.endTime >= minutelyEndTime;
                // An extra closing entry is added only when precipitation is still on at the
                // window's end and more than 2.5 minutes separate the point's start from that end.
                if (isLastMinute && precipitating && (minutelyEndTime - point.startTime) / 60000.0F > 2.5F) {
                    // Rounded to the nearest minute from now: a window ending 20 minutes after
                    // lastUpdated gives 20, shown as ">20".
                    int remainingMinutes = (int) ((minutelyEndTime - this.lastUpdated + 30000L) / 60000L);
                    String prefixed = StringConcat.concat(">", remainingMinutes);
                    String remainingLabel = StringReplace.replace(this.context.getResources()
                                    .getQuantityString(R.plurals.duration_minutes_shortest_future, remainingMinutes, Integer.valueOf(remainingMinutes)),
                            String.valueOf(remainingMinutes), prefixed);

                    // Reuses the final point's icon argument and detail text, placed at the window
                    // end.
                    timeline.add(new TimelineItem(minutelyEndTime, this.context, point.frameCount, remainingLabel, detailBuilder.toString()));
                }
            }

            // Hourly entries at or before this time are skipped so they don't duplicate the
            // minutely span; with no minutely data the forecast start is used.
            TimelineItem firstItem = (TimelineItem) ListUtils.firstOrNull(items);
            long firstTimelineStart;
            if (firstItem != null) {
                firstTimelineStart = firstItem.timestamp;
            } else {
                firstTimelineStart = weatherStartTime;
            }

            // Chooses metric or imperial temperature for hourly entries; minutely temperatures are
            // formatted as delivered.
            boolean isMetric = ((WeatherPrefs) this.userSettings).usesMetricUnits();
            String hourFormat = DateFormat.is24HourFormat(this.context) ? "H" : "hh";
            // Hour-only skeleton turned into the locale's best pattern, honoring the 24-hour
            // setting.
            String dateFormat = DateFormat.getBestDateTimePattern(this.locale, hourFormat);

            for (HourlyWeatherDataPoint point2 : (List<HourlyWeatherDataPoint>) hourly) {
                long time = point2.timeMillis;
                if (time > firstTimelineStart) {
                    CharSequence formatted = DateFormat.format(dateFormat, time);
                    WeatherCondition cond0 = point2.getCondition();
                    Integer iconRes;
                    if (cond0 != null) {
                        iconRes = WeatherConditionMapper.weatherIconRes(cond0);
                    } else {
                        iconRes = null;
                    }
                    // Hourly points without a condition, or whose condition maps to no icon, are
                    // left out of the timeline.
                    if (iconRes != null) {
                        StringBuilder detailBuilder = new StringBuilder();
                        detailBuilder.append(WeatherConditionMapper.formatTemperature(isMetric ? point2.temperature : point2.getTemperatureImperial()));

                        WeatherCondition cond1 = point2.getCondition();
                        boolean hasPrecipitation;
                        // Precipitation is treated as present whenever the condition's category is
                        // anything other than NONE.
                        if (cond1 != null && WeatherConditionMapper.weatherCategory(cond1) != ConditionCategory.NONE) {
                            hasPrecipitation = true;
                        } else {
                            hasPrecipitation = false;
                        }
                        String precipitation = WeatherConditionMapper.formatPrecipitation(point2.precipitation, hasPrecipitation);
                        if (precipitation != null) {
                            detailBuilder.append(' ');
                            detailBuilder.append(precipitation);
                        }

                        String detailText = detailBuilder.toString();

                        timeline.add(new TimelineItem(time, this.context, iconRes.intValue(), formatted, detailText));
                    }
                }
            }

            List daily = weatherData.daily;
            if (!daily.isEmpty()) {
                // Both spans are built once and shared by every daily sunrise and sunset entry.
                SpannableStringBuilder sunriseIcon = createIconSpan(R.drawable.ic_ip_act_expand_less);
                SpannableStringBuilder sunsetIcon = createIconSpan(R.drawable.ic_ip_act_expand_more);
                String timeFormat = DateFormat.getBestDateTimePattern(this.locale,
                        DateFormat.is24HourFormat(this.context) ? "H:mm" : "hh:mm");
                for (DailyWeatherDataPoint dataPoint : (List<DailyWeatherDataPoint>) daily) {
                    // Iteration stops at the first day whose time is after endDay.
                    if (dataPoint.timeMillis > weatherData.endDay) {
                        break;
                    }

                    // Sunrise and sunset arrive in seconds and are converted to milliseconds; only
                    // times after the forecast start are added.
                    long dataPointSunrise = dataPoint.sunrise * 1000L;
                    if (dataPointSunrise > weatherStartTime) {
                        timeline.add(new TimelineItem(dataPointSunrise, this.context, R.drawable.ic_weather_sun_horizon,
                                DateFormat.format(timeFormat, dataPointSunrise), sunriseIcon));
                    }

                    long dataPointSunset = dataPoint.sunset * 1000L;
                    if (dataPointSunset > weatherStartTime) {
                        timeline.add(new TimelineItem(dataPointSunset, this.context, R.drawable.ic_weather_sun_horizon,
                                DateFormat.format(timeFormat, dataPointSunset), sunsetIcon));
                    }
                }
            }

            // Entries were appended source by source, so the list is sorted with the
            // RepeatSequence comparator; a list of zero or one entry is left as is.
            if (timeline.size() > 1) {
                SortUtils.sort(items, new RepeatSequence(3));
            }

            // Highlight the first entry of tomorrow
            Calendar calendar = Calendar.getInstance();
            // Field 6 is Calendar.DAY_OF_YEAR; adding one day and truncating gives local midnight
            // starting tomorrow.
            calendar.add(6, 1);
            CalendarUtils.truncateToDay(calendar);
            long startOfTomorrow = calendar.getTimeInMillis();
            Iterator timelineIterator = timeline.iterator();
            TimelineItem highlightedItem = null;
            while (timelineIterator.hasNext()) {
                TimelineItem item = (TimelineItem) timelineIterator.next();
                // The first entry at or after that midnight is marked, so the day change stands
                // out.
                if (item.timestamp >= startOfTomorrow) {
                    highlightedItem = item;
                    break;
                }
            }
            if (highlightedItem != null) {
                highlightedItem.highlighted = true;
            }

            // Highlight the entry that follows the last one before the forecast start
            ListIterator reverseIterator = timeline.listIterator(timeline.size());
            int lastPastIndex = -1;
            while (reverseIterator.hasPrevious()) {
                if (((TimelineItem) reverseIterator.previous()).timestamp < weatherStartTime) {
                    // After previous(), nextIndex() is the index of the element just returned: if
                    // index 2 is the last entry before the forecast start, index 3 is highlighted.
                    lastPastIndex = reverseIterator.nextIndex();
                    break;
                }
            }
            if (lastPastIndex != -1) {
                int nextIndex = lastPastIndex + 1;
                // Skipped when the last past entry is also the final entry.
                if (timeline.size() > nextIndex) {
                    ((TimelineItem) timeline.get(nextIndex)).highlighted = true;
                }
            }
        } else {
            items = null;
        }

        // A failed fetch becomes an empty list, clearing any earlier timeline.
        Collection weatherResults = (Collection) (items == null ? EmptyListHolder.EMPTY : items);
        this.itemStore.view.invoke(weatherResults);

        List appointmentList = weatherState.getDayEntries();

        // Action tile for creating an event, keyed by today and handled by CalendarTileAction code
        // 3.
        CalendarActionTile adjustedStartItem = new CalendarActionTile(this.context, this.today, R.drawable.ic_ip_act_add, R.string.calendar_dialog_create_event, null,
                0, 0, new CalendarTileAction(this, 3), 368);

        // Gathers one TileKey per forecast day, one for now and one per event start; a HashSet
        // does not keep insertion order, so their order in the list is not the order added here.
        HashSet weatherItems = new HashSet();

        if (weatherData != null) {
            List daily = weatherData.daily;
            if (daily != null) {
                for (DailyWeatherDataPoint point3 : (List<DailyWeatherDataPoint>) daily) {
                    weatherItems.add(new TileKey(this, point3.timeMillis, point3));
                }
            }
        }

        weatherItems.add(new TileKey(this, this.lastUpdated, null));

        for (CalendarEventItem event : (List<CalendarEventItem>) appointmentList) {
            weatherItems.add(new TileKey(this, event.eventStart, null));
        }

        CalendarActionTile promotion = null;
        List tileItems = new ArrayList();

        // The header appears only when the timeline has entries; otherwise an error tile is shown
        // only for a failed result, so a successful forecast with no entries shows neither.
        if (!weatherResults.isEmpty()) {
            tileItems.add(new HeaderTile(this.lastUpdated));
        } else {
            Throwable throwable = CompletionState.exceptionOrNull(lastResult);
            if (throwable != null) {
                // Any failure other than NoWeatherDataException throws IllegalArgumentException,
                // aborting the rebuild before replaceAll.
                if (!(throwable instanceof NoWeatherDataException)) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                String errorTitle = this.resourcesContext.getString(R.string.error_no_weather);
                tileItems.add(new HourlyWeatherErrorTile(this.lastUpdated, new DialogActionRunner(this, throwable, errorTitle, 0)));
            }
        }

        boolean appointmentsOnly = this.appointmentsOnly;
        // In appointments-only mode the create-event action is omitted and a show-appointments
        // tile is added further down instead.
        if (!appointmentsOnly) {
            tileItems.add(adjustedStartItem);
        }

        tileItems.addAll(weatherItems);

        tileItems.addAll((Collection) appointmentList);

        CalendarActionTile header;
        if (appointmentsOnly) {
            header = new CalendarActionTile(this.context, new Timestamp2(Long.MAX_VALUE),
                    R.drawable.ic_ip_act_event, R.string.calendar_dialog_show_appointments,
                    null, 1, 0, new CalendarTileAction(this, 1), 368);
        } else {
            header = null;
        }

        // Non-pro users without the show-appointments tile get one of three promotion tiles,
        // chosen at random on every rebuild: 0 at-a-glance, 1 weather, 2 more appointments.
        if (!((FeatureFlags) this.preferences).isProUser() && header == null) {
            // Long.MAX_VALUE keys give these trailing tiles the largest possible timestamp.
            Timestamp2 CALENDAR_KEY = new Timestamp2(Long.MAX_VALUE);
            CalendarTileAction listener = new CalendarTileAction(this, 2);
            int variant = new Random().nextInt(3);
            PurchaseUiManager purchaseUi = this.purchaseUi;
            promotion = variant != 0
                    ? (variant != 1
                    ? new CalendarActionTile(this.context, CALENDAR_KEY, R.drawable.ic_ip_act_calendar,
                    R.string.calendar_dialog_promotion_more_appointments,
                    ((FeatureFlagsImpl) purchaseUi).context.getString(
                            R.string.upgrade_to_pro), 1, R.layout.calendar_tile_promotion, listener, 48)
                    : new CalendarActionTile(this.context, CALENDAR_KEY, R.drawable.ic_ip_act_sun,
                    R.string.calendar_dialog_promotion_weather,
                    ((FeatureFlagsImpl) purchaseUi).context.getString(
                            R.string.upgrade_to_pro), 1, R.layout.calendar_tile_promotion, listener, 48))
                    : new CalendarActionTile(this.context, CALENDAR_KEY, R.drawable.ic_ip_act_home,
                    R.string.calendar_dialog_promotion_at_a_glance,
                    ((FeatureFlagsImpl) purchaseUi).context.getString(
                            R.string.upgrade_to_pro), 1, R.layout.calendar_tile_promotion, listener, 48);
        }

        // Null header or promotion entries are dropped; the centered expand-less button with
        // action code 0 is always added last.
        Collection nonNullActions = (Collection) ArrayUtils2.toNonNullList(new CalendarActionTile[]{
                header,
                promotion,
                new CalendarActionTile(this.context, new Timestamp2(Long.MAX_VALUE), R.drawable.ic_ip_act_expand_less, 0, null, 2, R.layout.calendar_tile_button_centered, new CalendarTileAction(this, 0), 80)
        });

        tileItems.addAll(nonNullActions);
        // Replaces the adapter's whole item list with the newly built one.
        replaceAll(tileItems);
    }

    @Override
    public final Context getContext() {
        return this.applicationContext;
    }

    @Override
    public final TileViewHolder createViewHolder(View view, int viewType) {
        // The horizontal recycler layout gets a ListItemViewHolder; the three button-style layouts
        // share ItemViewHolder with 0, events use it with 1, and any other view type throws
        // SwitchCaseException.
        BaseViewHolder holder;

        if (viewType == R.layout.dialog_tile_recycler_view_horizontal) {
            holder = new ListItemViewHolder(this, view);
        } else {
            switch (viewType) {
                case R.layout.calendar_tile_button:
                case R.layout.calendar_tile_button_centered:
                case R.layout.calendar_tile_promotion:
                    holder = new ItemViewHolder(this, view, 0);
                    break;

                case R.layout.calendar_tile_event:
                    holder = new ItemViewHolder(this, view, 1);
                    break;

                case R.layout.calendar_tile_header:
                    holder = new HeaderTileHolder(this, view);
                    break;

                case R.layout.calendar_tile_weather_error:
                    holder = new DividerTileHolder(this, view);
                    break;

                default:
                    throw new SwitchCaseException(viewType);
            }
        }
        return holder;
    }

}
