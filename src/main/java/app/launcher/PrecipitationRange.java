package app.launcher;

/**
 * A stretch of the minutely forecast with or without precipitation: its start and end times (ms), its
 * strongest intensity (mm/h), and whether that counts as precipitating (above 0.1 mm/h).
 */
public final class PrecipitationRange {
    public final long startTime;
    public final long endTime;
    public final float intensity;
    public final Boolean precipitating;

    public PrecipitationRange(long startTime, long endTime, float intensity) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.intensity = intensity;
        this.precipitating = Boolean.valueOf(intensity > 0.1f);
    }

    @Override
    public final String toString() {
        return "PrecipitationRange(startTime=" + this.startTime + ", endTime=" + this.endTime + ", intensity="
                + this.intensity + ")";
    }
}
