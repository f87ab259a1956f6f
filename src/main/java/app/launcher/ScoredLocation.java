/*
 * Ranks candidate colors against a reference hue. The constructor works out a hue-distance score
 * and two flags once, and compareTo orders by those flags first, then by score and then by
 * distance.
 */
package app.launcher;

public final class ScoredLocation implements Comparable {
    public final Oklch hct;
    public final float distance;
    public final double score;
    public final boolean isDaytime;
    public final boolean isSimilar;

    @Override
    public final int compareTo(Object obj) {
        ScoredLocation scoredLocation = (ScoredLocation) obj;
        // Boolean.compare puts false before true, so entries that are not similar sort first.
        int iCompare = Boolean.compare(this.isSimilar, scoredLocation.isSimilar);
        if (iCompare != 0) {
            return iCompare;
        }
        int iCompare2 = Boolean.compare(this.isDaytime, scoredLocation.isDaytime);
        if (iCompare2 != 0) {
            // The sign is flipped, so entries with isDaytime true come first.
            return -iCompare2;
        }
        int iCompare3 = Double.compare(this.score, scoredLocation.score);
        return iCompare3 != 0 ? iCompare3 : Float.compare(this.distance, scoredLocation.distance);
    }

    public ScoredLocation(Oklch hct, Oklch hct2, float f) {
        this.hct = hct;
        this.distance = f;
        double d = hct.hue - hct2.hue;
        // Hue difference on the color wheel, normalized to 0..1
        double d2 = Math.min(360.0d - Math.abs(d), Math.abs(d)) / 180.0d;
        // The float and the double are combined in double arithmetic; a closer hue (smaller d2)
        // keeps more of f.
        this.score = (1.0f - d2) * f;
        boolean zIsNeutral = hct.isNeutral();
        this.isDaytime = zIsNeutral;
        // A threshold of 0.063 allows a gap of up to about 11.3 degrees (0.063 × 180); neutral
        // colors count as similar whatever their hue.
        this.isSimilar = d2 < 0.063d || zIsNeutral;
    }
}
