package app.launcher;

import kotlin.jvm.internal.Intrinsics;

/**
 * The weather shown now, as worked out from the forecast (WeatherData.getCurrentPeriod): the formatted
 * temperature and the condition's icon, valid until {@link #forecast}, the time (ms) at which the
 * forecast says the condition changes and this must be worked out again.
 */
public final class CachedWeatherData extends CurrentPeriod {

    public CachedWeatherData(long forecast, CharSequence temperature, Integer iconRes) {
        super(forecast, temperature, iconRes);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedWeatherData)) {
            return false;
        }
        CachedWeatherData that = (CachedWeatherData) other;
        return this.forecast == that.forecast && Intrinsics.areEqual(this.temperature, that.temperature)
                && Intrinsics.areEqual(this.iconRes, that.iconRes);
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.forecast) * 31;
        result = (result + (this.temperature == null ? 0 : this.temperature.hashCode())) * 31;
        return result + (this.iconRes == null ? 0 : this.iconRes.hashCode());
    }

    @Override
    public final String toString() {
        return "CachedWeatherData(forecast=" + this.forecast + ", temperature=" + ((Object) this.temperature)
                + ", iconRes=" + this.iconRes + ")";
    }
}
