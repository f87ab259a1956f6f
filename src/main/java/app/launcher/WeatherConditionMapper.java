/*
 * Turns numeric weather condition codes into a coarse precipitation category, a drawable resource
 * and a one-line daily summary. The static code ranges and code lists are shared by
 * weatherCategory and weatherIconRes, and both test them in a fixed order, so overlapping codes
 * resolve to the first match. dailySummary builds its text from formatTemperature and
 * formatPrecipitation, and calls weatherCategory to decide whether a low precipitation chance is
 * worth showing. Codes outside every range throw SwitchCaseException instead of falling back to a
 * default.
 */
package app.launcher;

import kotlin.math.MathKt;

import dralalio.launcher.R;
import dralalio.launcher.backend.weather.model.DailyTemperatures;
import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.WeatherCondition;
import dralalio.launcher.util.SwitchCaseException;
import kotlin.text.StringsKt;

public abstract class WeatherConditionMapper {
    public static final IntRange thunderstormRange = new IntRange(200, 299);
    public static final IntRange drizzleRange = new IntRange(300, 399);
    public static final IntRange rainRange = new IntRange(500, 599);
    public static final IntRange snowRange = new IntRange(600, 699);
    public static final IntRange atmosphereRange = new IntRange(700, 799);
    /**
     * Starts at 801 so that 800 stays free for its own clear-sky branch in both mapping methods.
     */
    public static final IntRange cloudsRange = new IntRange(801, 809);
    /**
     * In weatherIconRes these lists are checked before rainRange, so any other 5xx code, such as
     * 504, falls through to the moderate-rain icon.
     */
    public static final int[] lightRainCodes = {500, 520};
    public static final int[] moderateRainCodes = {501, 521, 531};
    public static final int[] heavyRainCodes = {502, 522};
    /**
     * Lies inside snowRange, so it must be tested before snowRange or sleet codes would map as
     * plain snow.
     */
    public static final IntRange sleetRange = new IntRange(611, 622);
    public static final int[] windyCodes = {771, 781};
    public static final int[] brokenCloudsCodes = {802, 803};

    /**
     * Checks run top to bottom, so 511 is tested before rainRange and yields SNOW rather than
     * RAIN. Codes in no range, such as 400–499 or 810, reach the final branch and throw.
     */
    public static ConditionCategory weatherCategory(WeatherCondition condition) {
        int code = condition.id;

        if (thunderstormRange.start <= code && code <= thunderstormRange.endInclusive) {
            return ConditionCategory.RAIN_AND_THUNDER;
        } else if (drizzleRange.start <= code && code <= drizzleRange.endInclusive) {
            return ConditionCategory.RAIN;
        } else if (code == 511) {
            return ConditionCategory.SNOW;
        } else if (rainRange.start <= code && code <= rainRange.endInclusive) {
            return ConditionCategory.RAIN;
        } else if (sleetRange.start <= code && code <= sleetRange.endInclusive) {
            return ConditionCategory.RAIN_AND_SNOW;
        } else if (snowRange.start <= code && code <= snowRange.endInclusive) {
            return ConditionCategory.SNOW;
        } else if (atmosphereRange.start <= code && code <= atmosphereRange.endInclusive) {
            // Atmosphere, clear and cloudy codes all count as having no precipitation.
            return ConditionCategory.NONE;
        } else if (code == 800) {
            return ConditionCategory.NONE;
        } else if (cloudsRange.start <= code && code <= cloudsRange.endInclusive) {
            return ConditionCategory.NONE;
        } else {
            throw new SwitchCaseException("Unhandled weather " + code + " with icon " + condition.icon);
        }
    }

    /**
     * useCachedValues true reads temperatures; false reads and casts
     * alternateTemperatures.getValue(). With a max of 21.4, a min of 12.0, a probability of 0.4
     * and the description "light rain", the result is "21° / 12° 40% • light rain".
     */
    public static StringBuilder dailySummary(DailyWeatherDataPoint dailyWeather, boolean useCachedValues) {
        DailyTemperatures temps = useCachedValues ?
                dailyWeather.temperatures : (DailyTemperatures) dailyWeather.alternateTemperatures.getValue();

        StringBuilder summary = new StringBuilder();
        summary.append(formatTemperature(temps.dayMax));
        summary.append(" / ");
        summary.append(formatTemperature(temps.dayMin));
        // Low precipitation chances are only shown when the condition itself is precipitation
        WeatherCondition firstCondition = ListUtils.firstOrNull(dailyWeather.conditions);
        // Empty conditions give false here, and weatherCategory may throw for an unhandled code,
        // which escapes from dailySummary.
        boolean showPrecipitationEvenAtLowPercentage
                = firstCondition != null
                && weatherCategory(firstCondition) != ConditionCategory.NONE;
        String precipStr = formatPrecipitation(dailyWeather.precipitationProbability, showPrecipitationEvenAtLowPercentage);
        if (precipStr != null) {
            summary.append(" ");
            summary.append(precipStr);
        }
        // Reads the same first condition again; without one, the separator and description are
        // both left out.
        WeatherCondition descriptionCondition = ListUtils.firstOrNull(dailyWeather.conditions);
        String weatherDesc = descriptionCondition != null
                ? descriptionCondition.description : null;
        if (weatherDesc != null) {
            summary.append(" • ");
            summary.append(weatherDesc);
        }
        return summary;
    }

    public static String formatPrecipitation(float value, boolean showPrecipitationEvenAtLowPercentage) {
        // Expects a 0–1 fraction and rounds to the nearest ten percent, with halves rounding up.
        // For example, 0.23 gives 2.3, rounded to 2, so 20. A value of 0.25 gives 2.5, rounded to
        // 3, so 30.
        int percentage = MathKt.roundToInt(value * 10) * 10;
        // After rounding, only 0, 10 and 20 fall below 25, so only those are hidden when the flag
        // is off.
        if (percentage < 25 && !showPrecipitationEvenAtLowPercentage) {
            return null;
        }
        return percentage + "%";
    }

    /**
     * Branch order matters here too. The light, moderate and heavy rain lists precede 511 and
     * rainRange, windyCodes precede atmosphereRange, and 800, 801 and 802–803 precede cloudsRange.
     * That leaves 804–809 with the plain cloudy icon.
     */
    public static int weatherIconRes(WeatherCondition weather) {
        int code = weather.id;
        String iconType;
        if (thunderstormRange.start <= code && code <= thunderstormRange.endInclusive) {
            return R.drawable.ic_weather_thunderstorm;
        } else if (drizzleRange.start <= code && code <= drizzleRange.endInclusive) {
            return R.drawable.ic_weather_rain_light;
        } else if (ArrayUtils2.contains(lightRainCodes, code)) {
            return R.drawable.ic_weather_rain_light;
        } else if (ArrayUtils2.contains(moderateRainCodes, code)) {
            return R.drawable.ic_weather_rain_moderate;
        } else if (ArrayUtils2.contains(heavyRainCodes, code)) {
            return R.drawable.ic_weather_rain_heavy;
        } else if (code == 511) {
            return R.drawable.ic_weather_snow;
        } else if (rainRange.start <= code && code <= rainRange.endInclusive) {
            return R.drawable.ic_weather_rain_moderate;
        } else if (sleetRange.start <= code && code <= sleetRange.endInclusive) {
            return R.drawable.ic_weather_sleet;
        } else if (snowRange.start <= code && code <= snowRange.endInclusive) {
            return R.drawable.ic_weather_snow;
        } else if (ArrayUtils2.contains(windyCodes, code)) {
            return R.drawable.ic_weather_windy;
        } else if (atmosphereRange.start <= code && code <= atmosphereRange.endInclusive) {
            return R.drawable.ic_weather_fog;
        } else if (code == 800) {
            iconType = weather.icon;
            // The last character of the icon string picks the day or night drawable. Any other
            // character throws, and an empty string makes last throw NoSuchElementException.
            switch (StringsKt.last(iconType)) {
                case 'd':
                    return R.drawable.ic_weather_clear;
                case 'n':
                    return R.drawable.ic_weather_clear_night;
                default:
                    throw new SwitchCaseException("Invalid icon type " + iconType);
            }
        } else if (code == 801) {
            iconType = weather.icon;
            switch (StringsKt.last(iconType)) {
                case 'd':
                    return R.drawable.ic_weather_few_clouds;
                case 'n':
                    return R.drawable.ic_weather_few_clouds_night;
                default:
                    throw new SwitchCaseException("Invalid icon type " + iconType);
            }
        } else if (ArrayUtils2.contains(brokenCloudsCodes, code)) {
            iconType = weather.icon;
            switch (StringsKt.last(iconType)) {
                case 'd':
                    return R.drawable.ic_weather_broken_clouds;
                case 'n':
                    return R.drawable.ic_weather_broken_clouds_night;
                default:
                    throw new SwitchCaseException("Invalid icon type " + iconType);
            }
        } else if (cloudsRange.start <= code && code <= cloudsRange.endInclusive) {
            return R.drawable.ic_weather_cloudy;
        } else {
            throw new SwitchCaseException("Unhandled weather " + code + " with icon " + weather.icon);
        }
    }

    /**
     * Rounds halves up, so 21.5 gives "22°" and -0.5 gives "0°". No unit conversion happens here.
     */
    public static String formatTemperature(float temp) {
        return MathKt.roundToInt(temp) + "°";
    }
}
