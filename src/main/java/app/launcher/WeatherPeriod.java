package app.launcher;

/**
 * A stretch of the weather forecast to show as one: its icon, temperature, probability of precipitation,
 * whether it is precipitating, and its start and end times (ms).
 */
public final class WeatherPeriod {
    public final int iconRes;
    public final float temperature;
    public final float probability;
    public final boolean precipitating;
    public final long startTime;
    public final long endTime;

    public WeatherPeriod(int iconRes, float temperature, float probability, boolean precipitating, long startTime, long endTime) {
        this.iconRes = iconRes;
        this.temperature = temperature;
        this.probability = probability;
        this.precipitating = precipitating;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeatherPeriod)) {
            return false;
        }
        WeatherPeriod other = (WeatherPeriod) obj;
        return this.iconRes == other.iconRes && Float.compare(this.temperature, other.temperature) == 0
                && Float.compare(this.probability, other.probability) == 0 && this.precipitating == other.precipitating
                && this.startTime == other.startTime && this.endTime == other.endTime;
    }

    @Override
    public final int hashCode() {
        int result = this.iconRes;
        result = result * 31 + Float.hashCode(this.temperature);
        result = result * 31 + Float.hashCode(this.probability);
        result = result * 31 + (this.precipitating ? 1231 : 1237);
        result = result * 31 + Long.hashCode(this.startTime);
        return result * 31 + Long.hashCode(this.endTime);
    }

    @Override
    public final String toString() {
        return "WeatherPeriod(iconRes=" + this.iconRes + ", temperature=" + this.temperature + ", probability="
                + this.probability + ", precipitating=" + this.precipitating + ", startTime=" + this.startTime
                + ", endTime=" + this.endTime + ")";
    }
}
