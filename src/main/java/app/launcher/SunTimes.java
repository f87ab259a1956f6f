/*
 * Holds the sunrise and sunset instants and an up-or-down state for a location. computeTimes
 * overwrites all three fields in place from a latitude, a longitude and a time in milliseconds. It
 * works in day counts measured from a fixed reference instant.
 */
package app.launcher;

public final class SunTimes {
    public static SunTimes instance;
    public long setTime;
    public long riseTime;
    // 0 while the sun is up, 1 otherwise
    public int state;

    public SunTimes(int state, long setTime, long riseTime) {
        this.setTime = setTime;
        this.riseTime = riseTime;
        this.state = state;
    }

    // Computes sunrise and sunset around the given time; both are -1 when the sun neither rises nor sets.
    public final void computeTimes(double latitude, double longitude, long time) {
        float date = (time - 946728000000L) / 8.64E07F;
        float meanAnomaly = 0.01720197F * date + 6.24006F;
        double meanAnom = meanAnomaly;
        double center = Math.sin(meanAnom) * 0.03341960161924362 + meanAnom;
        double center2 = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + center;
        double eqCent = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + center2 + 1.796593063 + 3.141592653589793;
        double lw = -longitude / 360.0;
        // Rounds to the whole day nearest to date after the longitude shift, so the transit used
        // is the one closest to time.
        double solarTransitJ = Math.round(date - 0.0009F - lw) + 0.0009F + lw;
        double j02 = Math.sin(meanAnom) * 0.0053 + solarTransitJ;
        double j = Math.sin(2.0 * eqCent) * -0.0069 + j02;
        double sinLng = Math.sin(eqCent);
        double declination = Math.asin(Math.sin(0.4092797040939331) * sinLng);
        double latRad = 0.01745329238474369 * latitude;
        double numerator = Math.sin(-0.10471975803375244) - Math.sin(declination) * Math.sin(latRad);
        double cosH = numerator / (Math.cos(declination) * Math.cos(latRad));
        // When cosH is outside -1 to 1 the hour angle has no solution. Both times are then -1, and
        // state alone records whether the sun stays up (0) or down (1).
        if (cosH >= 1.0d) {
            this.state = 1;
            this.setTime = -1;
            this.riseTime = -1;
        } else if (cosH <= -1.0d) {
            this.state = 0;
            this.setTime = -1;
            this.riseTime = -1;
        } else {
            // x is half the daylight span as a fraction of a day. For cosH 0, acos gives pi/2 and
            // x is 0.25, so rise and set fall 6 hours either side of the transit.
            double x = (float) (Math.acos(cosH) / 6.283185307179586);
            this.setTime = Math.round((j + x) * 8.64E07) + 946728000000L;
            this.riseTime = Math.round((j - x) * 8.64E07) + 946728000000L;
            if (this.riseTime >= time || this.setTime <= time) {
                this.state = 1;
            } else {
                this.state = 0;
            }
        }
    }
}
