/*
 * Turns a weather forecast into short display periods, each with an icon, a temperature and an end
 * time, plus the hourly and daily points for a day view. The constructor merges the current
 * conditions into one hourly list that every later lookup reads. getHourlyNeighbors finds the
 * points around a time, and interpolateHourly blends them. getPeriods splits the next half hour
 * into wet and dry ranges from minutely data, and getCurrentPeriod and getDayForecast are built on
 * getPeriods. The methods only read the fields set in the constructor, so results depend on the
 * time argument and, for getDayForecast, on the system clock.
 */
package app.launcher;

import dralalio.launcher.R;
import dralalio.launcher.backend.weather.model.CurrentWeatherDataPoint;
import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.MinutelyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.WeatherCondition;
import dralalio.launcher.backend.weather.model.WeatherForecast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherData {
    public static final WeatherDataCompanion Companion = new WeatherDataCompanion();
    public final WeatherForecast forecast;
    /**
     * Only used by equals, hashCode and toString; no calculation reads it.
     */
    public final long createdTimestamp;
    /**
     * Selects between the temperature field and temperatureImperial() wherever a displayed
     * temperature is produced.
     */
    public final boolean useMetricSystem;
    /**
     * The current conditions plus forecast.hourly, in the order set by the constructor's sort.
     * getHourlyNeighbors walks this list from the front and stops at the first point later than
     * the requested time, so it relies on ascending timeMillis.
     */
    public final ArrayList<HourlyWeatherDataPoint> hourlyPoints;

    public WeatherData(WeatherForecast forecast, long createdTimestamp, boolean useMetricSystem) {
        this.forecast = forecast;
        this.createdTimestamp = createdTimestamp;
        this.useMetricSystem = useMetricSystem;
        List list2 = forecast.hourly;
        // Capacity is one more than the hourly list because the current point is added in front of
        // it.
        ArrayList<HourlyWeatherDataPoint> arrayList = new ArrayList(list2.size() + 1);
        HourlyWeatherDataPoint firstOrNull = (HourlyWeatherDataPoint) ListUtils.firstOrNull(list2);
        // The current conditions carry no probability here, so they borrow the first hourly
        // point's probability, or 0 when the hourly list is empty.
        float f = firstOrNull != null ? firstOrNull.probability : 0.0f;
        CurrentWeatherDataPoint currentWeatherDataPoint = forecast.current;
        // The current conditions become the first hourly point
        arrayList.add(new HourlyWeatherDataPoint(currentWeatherDataPoint.timestamp, currentWeatherDataPoint.temperature, currentWeatherDataPoint.precipitation, f, currentWeatherDataPoint.conditions));
        arrayList.addAll((Collection) list2);
        if (arrayList.size() > 1) {
            SortUtils.sortWith(arrayList, new ForecastLambda(22));
        }
        // The current point is always added, so this list is never empty after construction.
        this.hourlyPoints = arrayList;
    }

    /**
     * Returns the first period of getPeriods(true, now) together with the time until which its
     * icon and rounded temperature can be shown, or null when there are no periods.
     */
    public final CachedWeatherData getCurrentPeriod(long now) {
        List periods = getPeriods(true, now);
        Integer num = null;
        if (periods.isEmpty()) {
            return null;
        }
        WeatherPeriod first = (WeatherPeriod) ListUtils.first(periods);
        long endTimestamp = first.endTime;
        // The first period must start exactly at now and end after it; any other result throws
        // IllegalArgumentException. The hourly fallback in getPeriods and its first minutely range
        // both start at now.
        boolean z2 = first.startTime == now && endTimestamp > now;
        if (!z2) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        EntryPair hourlyNeighbors = getHourlyNeighbors(now);
        HourlyWeatherDataPoint hourlyWeatherDataPoint = (HourlyWeatherDataPoint) hourlyNeighbors.second;
        int iconRes = first.iconRes;
        float textValue = first.temperature;
        long endOfCondition;
        if (hourlyWeatherDataPoint == null) {
            // With no later hourly point, the period has no known end and stays valid
            // indefinitely.
            endOfCondition = Long.MAX_VALUE;
        } else {
            long nextTime = hourlyWeatherDataPoint.timeMillis;
            // The period never outlasts the next hourly point.
            if (endTimestamp > nextTime) {
                endTimestamp = nextTime;
            }
            WeatherCondition condition = hourlyWeatherDataPoint.condition();
            if (condition != null) {
                num = WeatherConditionMapper.weatherIconRes(condition);
            }
            // Example: previous point at 10:00, next at 11:00, now 10:20, and the next icon
            // differs: the midpoint 10:30 is after now, so it becomes the end unless the clamped
            // end is sooner. A matching icon, a missing previous point or a midpoint already past
            // keeps the clamped end.
            HourlyWeatherDataPoint previousPoint;
            // The condition ends halfway to the next hourly point unless the icon stays the same
            if (num != null && iconRes == num.intValue()
                    || (previousPoint = (HourlyWeatherDataPoint) hourlyNeighbors.first) == null
                    || (endOfCondition = (previousPoint.timeMillis + nextTime) / 2L) <= now
                    || endOfCondition > endTimestamp) {
                endOfCondition = endTimestamp;
            }
            // Converted to the same unit as the period temperature, which getPeriods has already
            // converted.
            float forecastValue = useMetricSystem ? hourlyWeatherDataPoint.temperature : hourlyWeatherDataPoint.temperatureImperial();
            if (NumberUtils.roundToInt(textValue) != NumberUtils.roundToInt(forecastValue)) {
                // Estimate when the rounded temperature changes
                float threshold = NumberUtils.roundToInt(textValue) + (textValue > forecastValue ? -0.501f : 0.5f);
                float delta = forecastValue - textValue;
                // Unreachable in practice, since the rounded values differ and so the raw values
                // do too; the check guards the division below.
                if (delta == 0.0f) {
                    throw new IllegalArgumentException("Can't reverse interpolate with domain size of 0");
                }
                long startTime = first.startTime;
                // Linear crossing time between the period start and the next point. Example: 20.3
                // now, 22.0 at the next point an hour later gives threshold 20.5, and 0.2 / 1.7 of
                // the hour is about 7 minutes after the start. A fall from 20.3 to 18.0 uses
                // threshold 19.499 instead.
                long time = (long) ((nextTime - startTime) * ((threshold - textValue) / delta) + startTime);
                // The crossing can only shorten the validity, never extend it.
                if (time <= endOfCondition) {
                    endOfCondition = time;
                }
            }
        }
        return new CachedWeatherData(endOfCondition, WeatherConditionMapper.formatTemperature(textValue), Integer.valueOf(iconRes));
    }

    /**
     * Splits the half hour after now into ranges from minutely precipitation and turns each range
     * into a WeatherPeriod with an icon, temperature, probability and wet flag. With limit set, it
     * returns at most one period. Without minutely data it falls back to a single dry period from
     * the interpolated hourly point.
     */
    public final List getPeriods(boolean limit, long now) {
        // 1800000 ms is 30 minutes; this is the end of every range built here.
        long deadline = now + 1800000;
        ArrayList<HourlyWeatherDataPoint> hourlyPoints = this.hourlyPoints;
        List emptyList = EmptyListHolder.INSTANCE;
        if (hourlyPoints.isEmpty()) {
            return emptyList;
        }
        WeatherForecast forecast = this.forecast;
        // Sorted first, because the loop below ends at the first point past the deadline.
        Collection minutelyPoints = (Collection) ListUtils.sortedWith((Iterable) forecast.minutely, new ForecastLambda(23));
        List list;
        if (!minutelyPoints.isEmpty()) {
            ArrayList ranges = new ArrayList<>(3);
            list = ranges;
            Iterator iterator2 = minutelyPoints.iterator();
            // start is the beginning of the open range. rangeStart is the time a change was first
            // seen, and equals start when no change is pending. hasPrecipitation is the open
            // range's state, null until a point falls in the window. precipitation is the peak
            // intensity seen.
            long start = now;
            long rangeStart = start;
            Boolean hasPrecipitation = null;
            float precipitation = 0.0f;
            while (true) {
                if (iterator2.hasNext()) {
                    MinutelyWeatherDataPoint nextPoint = (MinutelyWeatherDataPoint) iterator2.next();
                    long timeMillis = nextPoint.timeMillis;
                    if (timeMillis <= now) {
                        // Points at or before now are skipped.
                        continue;
                    }
                    if (timeMillis <= deadline) {
                        float intensity = nextPoint.intensity;
                        // An intensity above 0.1 counts as wet.
                        boolean isPrecipitation = intensity > 0.1f;
                        if (precipitation < intensity) {
                            precipitation = intensity;
                        }
                        if (hasPrecipitation == null) {
                            // The first point inside the window fixes the state of the opening
                            // range.
                            hasPrecipitation = isPrecipitation;
                        }
                        if (!Intrinsics.areEqual(hasPrecipitation, isPrecipitation)) {
                            // Example: dry points at +1 and +2 minutes and wet from +3. +3 marks
                            // the change, +4 and +5 are too soon, and +6 closes a dry range [now,
                            // +3 min) and opens a wet one.
                            if (rangeStart > start) {
                                // A change only counts once it lasts at least three minutes
                                if (timeMillis >= rangeStart + 180000) {
                                    // The closed range had the opposite state to the new one, so
                                    // it keeps the peak intensity only if it was wet.
                                    float rangeIntensity = !isPrecipitation ? precipitation : 0.0f;
                                    ranges.add(new PrecipitationRange(start, rangeStart, rangeIntensity));
                                    if (limit) {
                                        // With limit set, this leaves the outer loop, so the
                                        // closing add below is skipped and only the confirmed
                                        // first range is returned.
                                        break;
                                    }
                                    if (!isPrecipitation) {
                                        precipitation = 0.0f;
                                    }
                                    hasPrecipitation = isPrecipitation;
                                    // The new range begins where the change was first seen, so the
                                    // confirming minutes belong to it; with start equal to
                                    // rangeStart, no change is pending.
                                    start = rangeStart;
                                }
                            } else {
                                // The first differing point marks a pending change.
                                rangeStart = timeMillis;
                            }
                        } else if (rangeStart > start) {
                            // A point back in the current state cancels the pending change, so a
                            // blip shorter than three minutes never splits a range.
                            rangeStart = start;
                        }
                        continue;
                    }
                }
                // Reached when the minutely points run out or pass the deadline. The open range
                // runs to the deadline with its peak if wet, else 0; it is also 0 when no point
                // fell inside the window.
                if (!Intrinsics.areEqual(hasPrecipitation, Boolean.TRUE)) {
                    if (!(Intrinsics.areEqual(hasPrecipitation, Boolean.FALSE) || hasPrecipitation == null)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    precipitation = 0.0f;
                }
                ranges.add(new PrecipitationRange(start, deadline, precipitation));
                break;
            }
        } else {
            list = emptyList;
        }
        boolean useMetricSystem = this.useMetricSystem;
        if (list.isEmpty()) {
            HourlyWeatherDataPoint interpolations = interpolateHourly(now);
            if (interpolations == null) {
                return emptyList;
            }
            WeatherCondition condition = interpolations.condition();
            if (condition != null) {
                int iconRes = WeatherConditionMapper.weatherIconRes(condition);
                float temp = useMetricSystem ? interpolations.temperature : interpolations.temperatureImperial();
                // The fallback period has probability 0, is never marked precipitating, and covers
                // now to the deadline.
                return Collections.singletonList(new WeatherPeriod(iconRes, temp, 0.0f, false, now, deadline));
            }
            return emptyList;
        }
        ArrayList filteredRanges = new ArrayList<>(limit ? 1 : list.size());
        WeatherPeriod lastRange = null;
        for (PrecipitationRange range : (List<PrecipitationRange>) list) {
            // Each range takes its temperature and base condition from the hourly state
            // interpolated at its start.
            HourlyWeatherDataPoint firstPoint2 = interpolateHourly(range.startTime);
            WeatherCondition peakCondition;
            WeatherPeriod rangeResult;
            if (firstPoint2 != null && (peakCondition = firstPoint2.condition()) != null) {
                ConditionCategory currentCategory = WeatherConditionMapper.weatherCategory(peakCondition);
                ConditionCategory category2 = ConditionCategory.NONE;
                // True when the hourly condition falls in any category other than NONE.
                boolean hasRaining = currentCategory != category2;
                Boolean isRaining = range.precipitating;
                float temperature = firstPoint2.temperature;
                int iconRes;
                // The icon is derived from a category only when the minutely flag is known and
                // disagrees with the hourly condition. When the minutely data says dry, category2
                // stays NONE.
                if (isRaining != null && !Intrinsics.areEqual(hasRaining, isRaining)) {
                    categorySearch:
                    {
                        if (!Intrinsics.areEqual(isRaining, Boolean.FALSE)) {
                            // Look for a precipitation type around the range, then in the daily forecast
                            long rangeStartTime = range.startTime;
                            // The search runs from one hour before the range to four hours after
                            // its end, and the first hourly point with a non-NONE category wins.
                            long rangeEndTime = range.endTime + 14400000;
                            TimeSpan searchSpan = new TimeInterval(rangeStartTime - 3600000, rangeEndTime);
                            for (HourlyWeatherDataPoint point2 : hourlyPoints) {
                                long timestampMillis = point2.timeMillis;
                                if (searchSpan.first <= timestampMillis && timestampMillis <= searchSpan.last) {
                                    WeatherCondition weather = point2.condition();
                                    if (weather != null) {
                                        category2 = WeatherConditionMapper.weatherCategory(weather);
                                        if (category2 != ConditionCategory.NONE) {
                                            break categorySearch;
                                        }
                                    }
                                }
                            }

                            DailyWeatherDataPoint dailyPoint = null;
                            Iterator iterator07 = ((Iterable) forecast.daily).iterator();
                            while (true) {
                                if (iterator07.hasNext()) {
                                    Object next2 = iterator07.next();
                                    long timestampDiff2 = rangeStartTime - ((DailyWeatherDataPoint) next2).timeMillis;
                                    // A daily point counts when it starts between 0 and 86400000
                                    // ms (24 hours) before the range start, inclusive.
                                    if (0L <= timestampDiff2 && timestampDiff2 < 86400001L) {
                                        dailyPoint = (DailyWeatherDataPoint) next2;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }

                            WeatherCondition dailyCondition2;
                            if (dailyPoint != null) {
                                dailyCondition2 = (WeatherCondition) ListUtils.firstOrNull(dailyPoint.conditions);
                            } else {
                                dailyCondition2 = null;
                            }

                            if (dailyCondition2 == null || (category2 = WeatherConditionMapper.weatherCategory(dailyCondition2)) == ConditionCategory.NONE) {
                                // Last resort by temperature: above 2.4 is rain, below about -0.2
                                // is snow, and anything between is mixed. This reads the
                                // temperature field before the unit switch further down.
                                if (temperature > 2.4f) {
                                    category2 = ConditionCategory.RAIN;
                                } else if (temperature < -0.19999999f) {
                                    category2 = ConditionCategory.SNOW;
                                } else {
                                    category2 = ConditionCategory.RAIN_AND_SNOW;
                                }
                            }
                        }
                    }
                    // Dispatches on the enum ordinal; any ordinal above 4 throws.
                    switch (category2.ordinal()) {
                        case 0:
                            iconRes = R.drawable.ic_weather_cloudy;
                            break;
                        case 1:
                            float precipType = range.intensity;
                            // Rain is graded by the range's peak intensity: up to 2.5 is light, up
                            // to 7.6 is moderate, and above that is heavy.
                            if (precipType <= 2.5f) {
                                iconRes = R.drawable.ic_weather_rain_light;
                            } else if (precipType <= 7.6f) {
                                iconRes = R.drawable.ic_weather_rain_moderate;
                            } else {
                                iconRes = R.drawable.ic_weather_rain_heavy;
                            }
                            break;
                        case 2:
                            iconRes = R.drawable.ic_weather_snow;
                            break;
                        case 3:
                            iconRes = R.drawable.ic_weather_sleet;
                            break;
                        case 4:
                            iconRes = R.drawable.ic_weather_thunderstorm;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                } else {
                    // Reached when the flags agree or the minutely flag is unknown.
                    iconRes = WeatherConditionMapper.weatherIconRes(peakCondition);
                }
                if (!useMetricSystem) {
                    temperature = firstPoint2.temperatureImperial();
                }
                float probability2 = firstPoint2.probability;
                // Pulls the probability toward the minutely flag: wet ranges get at least 0.5, dry
                // ranges at most 0.5, and unknown ones are unchanged. Example: hourly 0.2 on a wet
                // range becomes 0.5; 0.8 on a dry range becomes 0.5.
                float probability = isRaining == null || (isRaining.booleanValue()
                        ? !(probability2 < 0.5f) : !(probability2 > 0.5f)) ? probability2 : 0.5f;
                rangeResult = new WeatherPeriod(iconRes, temperature, probability,
                        isRaining != null ? isRaining.booleanValue() : hasRaining, range.startTime, range.endTime);
            } else {
                rangeResult = null;
            }
            // Skips a period whose wet flag matches the last kept one, so kept periods alternate.
            // The skipped time is not added to the earlier period's endTime. Ranges with no hourly
            // condition are skipped without touching lastRange.
            if (rangeResult != null && !(lastRange != null && lastRange.precipitating == rangeResult.precipitating)) {
                filteredRanges.add(rangeResult);
                if (limit) {
                    return filteredRanges;
                }
                lastRange = rangeResult;
            }
        }
        return filteredRanges;
    }

    /**
     * Returns the hourly state at now: a blend of the two neighbours, a single neighbour at the
     * edges, or null when getHourlyNeighbors finds nothing.
     */
    public final HourlyWeatherDataPoint interpolateHourly(long now) {
        EntryPair nearest = getHourlyNeighbors(now);
        HourlyWeatherDataPoint previous = (HourlyWeatherDataPoint) nearest.first;
        HourlyWeatherDataPoint next = (HourlyWeatherDataPoint) nearest.second;
        if (previous != null) {
            if (next == null) {
                return previous;
            }
            long previousTime = previous.timeMillis;
            long nextTime = next.timeMillis;
            if (previousTime != nextTime) {
                if (!(previousTime < nextTime)) {
                    throw new IllegalArgumentException(previousTime + " > " + nextTime);
                }
                if (!(previousTime <= now && now <= nextTime)) {
                    throw new IllegalArgumentException("now (" + now + ") not in between " + previousTime + " and "
                            + nextTime);
                }
                long span = nextTime - previousTime;
                if (span == 0L) {
                    throw new IllegalArgumentException("Can't reverse interpolate with domain size of 0");
                }
                // Example: points at 10:00 and 11:00 with now at 10:15 give a fraction of 0.25.
                float fraction = (float) (now - previousTime) / span;
                float temperature = InterpolationUtils.interpolate(next.temperature, previous.temperature, fraction,
                        previous.temperature);
                float precipitation = InterpolationUtils.interpolate(next.precipitation, previous.precipitation, fraction,
                        previous.precipitation);
                WeatherCondition condition;
                // The condition comes from the nearer point; exactly halfway goes to next.
                if (fraction < 0.5f) {
                    condition = previous.condition();
                } else {
                    condition = next.condition();
                }
                List conditions = condition != null ? Collections.singletonList(condition)
                        : EmptyListHolder.INSTANCE;
                float probability = InterpolationUtils.interpolate(next.probability, previous.probability, fraction,
                        previous.probability);
                // The timestamp is given as now / 1000, in whole seconds.
                return new HourlyWeatherDataPoint(now / 1000L, temperature, precipitation, probability, conditions);
            }
        }
        // Returns next when there is no previous point or both times are equal; this is null when
        // no neighbours were found.
        return next;
    }

    /**
     * Returns the pair (previous, next) around now, or (null, null) when now is more than 12 hours
     * past the current data or more than an hour past the last point.
     */
    public final EntryPair getHourlyNeighbors(long now) {
        // No neighbours more than 12 hours past the current data or an hour past the last hourly point
        if ((now > forecast.current.timeMillis + 43200000) || hourlyPoints.isEmpty() || (now > ((HourlyWeatherDataPoint) ListUtils.last(hourlyPoints)).timeMillis + 3600000)) {
            return new EntryPair(null, null);
        }
        Iterator iterator = hourlyPoints.iterator();
        HourlyWeatherDataPoint aPrev = null;
        while (iterator.hasNext()) {
            HourlyWeatherDataPoint next = (HourlyWeatherDataPoint) iterator.next();
            if (next.timeMillis > now) {
                // next is the first point strictly later than now, and previous is the one before
                // it; previous is null if the very first point is already later.
                return new EntryPair(aPrev, next);
            }
            aPrev = next;
        }
        // Reached when now is at or after the last point but within the hour; that point is
        // returned as second, with null as first.
        return new EntryPair(null, ListUtils.last(hourlyPoints));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeatherData)) {
            return false;
        }
        WeatherData weatherData = (WeatherData) obj;
        if (!Intrinsics.areEqual(this.forecast, weatherData.forecast)) {
            return false;
        }
        if (this.createdTimestamp != weatherData.createdTimestamp) {
            return false;
        }
        return this.useMetricSystem == weatherData.useMetricSystem;
    }

    public final DayForecast getDayForecast(long now) {
        Calendar startOfDay = Calendar.getInstance();
        // Field 6 is Calendar.DAY_OF_YEAR. Adding two days to the system clock, not to now, and
        // truncating gives the start of the day after tomorrow.
        startOfDay.add(6, 2);
        CalendarUtils.truncateToDay(startOfDay);
        long endOfDay = startOfDay.getTimeInMillis();
        List periods = getPeriods(false, now);
        WeatherForecast forecast = this.forecast;
        ArrayList hourlyForDay = new ArrayList<>();
        // Reads forecast.hourly rather than hourlyPoints, so the current conditions are not
        // included; only points after now and before endOfDay are kept.
        for (Object o : (Iterable) forecast.hourly) {
            long timeMillis = ((HourlyWeatherDataPoint) o).timeMillis;
            if (now + 1 <= timeMillis && timeMillis < endOfDay) {
                hourlyForDay.add(o);
            }
        }
        Calendar startOfDay2 = Calendar.getInstance();
        startOfDay2.setTimeInMillis(now);
        CalendarUtils.truncateToDay(startOfDay2);
        long startTimestamp = startOfDay2.getTimeInMillis();
        // Field 11 is Calendar.HOUR_OF_DAY; this marks 24 hours after the start of now's day.
        startOfDay2.add(11, 24);
        long endTimestamp = startOfDay2.getTimeInMillis();
        ArrayList filtered = new ArrayList<>();
        for (Object dayPoint : (Iterable) forecast.daily) {
            if (((DailyWeatherDataPoint) dayPoint).timeMillis >= startTimestamp) {
                filtered.add(dayPoint);
            }
        }
        // Keeps at most eight daily points from the start of today onward.
        List trimmedDaily = ListUtils.take(filtered, 8);
        DailyWeatherDataPoint firstDay2 = (DailyWeatherDataPoint) ListUtils.firstOrNull(trimmedDaily);
        // The daily list is dropped entirely when its first day starts at or after the end of
        // today's window.
        List dailyForDay = firstDay2 == null || firstDay2.timeMillis >= endTimestamp
                ? EmptyListHolder.INSTANCE : trimmedDaily;
        return new DayForecast(now, endOfDay, periods, hourlyForDay, dailyForDay);
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31, hashing the long by folding its two halves and
        // the boolean as 1231 or 1237, as Long.hashCode and Boolean.hashCode do.
        return ((this.forecast.hashCode() * 31) + (int) (this.createdTimestamp ^ (this.createdTimestamp >>> 32))) * 31 + (this.useMetricSystem ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "WeatherData(forecast=" + this.forecast + ", createdTimestamp=" + this.createdTimestamp + ", useMetricSystem=" + this.useMetricSystem + ")";
    }
}
