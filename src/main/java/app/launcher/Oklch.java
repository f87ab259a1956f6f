/*
 * Holds a color as OKLCH (lightness 0 to 1, chroma, hue in degrees) and converts it to a packed
 * opaque sRGB int. copy builds variants through a keep-mask. withLightness and withChroma clamp
 * one component and return the same instance when clamping changes nothing. toArgb validates the
 * ranges, then bisects chroma downward, keeping lightness and hue, until the OKLab to linear sRGB
 * result fits the gamut. equals and hashCode work on the exact bits of all three components, so
 * 0.0 and -0.0 count as different.
 */
package app.launcher;

import kotlin.math.MathKt;

import java.util.Arrays;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class Oklch {
    public static final OklchCompanion Companion = new OklchCompanion();
    public final double lightness;
    public final double chroma;
    public final double hue;

    public Oklch(double l, double c, double h) {
        this.lightness = l;
        this.chroma = c;
        this.hue = h;
    }

    // A set bit in mask keeps the source color's value for that component (1 = l, 2 = c, 4 = h)
    public static Oklch copy(Oklch color, double l, double c, double h, int mask) {
        // For example, mask 6 keeps chroma and hue and takes the new lightness, as withLightness
        // uses it. Mask 5 keeps lightness and hue and takes the new chroma.
        double newL = (mask & 1) != 0 ? color.lightness : l;
        double newC = (mask & 2) != 0 ? color.chroma : c;
        double newH = (mask & 4) != 0 ? color.hue : h;
        return new Oklch(newL, newC, newH);
    }

    public Oklch withLightness(ClosedFloatingPointRange<Double> l) {
        // With lightness 0.9 and range 0.2..0.8 the result is 0.8. A value already inside the
        // range returns this instance. An empty range makes coerceIn throw.
        double newL = ((Number) RangesKt.coerceIn(Double.valueOf(this.lightness), l)).doubleValue();
        if (newL == this.lightness) {
            return this;
        }
        return copy(this, newL, 0.0d, 0.0d, 6);
    }

    public Oklch withChroma(double c) {
        // This only caps chroma and never raises it. Chroma 0.2 with c 0.1 becomes 0.1, while
        // chroma 0.05 stays unchanged. A negative c makes the range empty, so coerceIn throws.
        double newC = ((Number) RangesKt.coerceIn(Double.valueOf(this.chroma), RangesKt.rangeTo(0.0d, c))).doubleValue();
        if (newC == this.chroma) {
            return this;
        }
        return copy(this, 0.0d, newC, 0.0d, 5);
    }

    public int toArgb() {
        if (!(0.0d <= this.lightness && this.lightness <= 1.0d)) {
            throw new IllegalArgumentException("lightness " + this.lightness + " not in range");
        }
        if (!(0.0d <= this.chroma && this.chroma <= 0.37d)) {
            throw new IllegalArgumentException("chroma " + this.chroma + " not in range");
        }
        if (!(0.0d <= this.hue && this.hue <= 360.0d)) {
            throw new IllegalArgumentException("hue " + this.hue + " not in range");
        }
        // Bisects the chroma towards the highest value whose color still fits into the sRGB gamut
        double lo = 0.0d;
        double hi = this.chroma;
        Oklch candidate = this;
        while (true) {
            // Polar to Cartesian OKLab: a is C·cos(h) and b is C·sin(h), with the hue converted to
            // radians.
            double a = Math.toRadians(candidate.hue);
            double C = candidate.chroma;
            double a2 = Math.cos(a) * C;
            double b = Math.sin(Math.toRadians(candidate.hue)) * C;
            double l = candidate.lightness;
            // lp, mp and sp are the nonlinear cone responses. Cubing them gives linear values,
            // which the next matrix maps to linear sRGB.
            double lp = (0.3963377774d * a2) + l + (0.2158037573d * b);
            double mp = (l - (0.1055613458d * a2)) - (0.0638541728d * b);
            double sp = (l - (0.0894841775d * a2)) - (1.291485548d * b);
            double l3 = lp * lp * lp;
            double m3 = mp * mp * mp;
            double s3 = sp * sp * sp;
            double linearR = (4.0767416621d * l3) + ((-3.3077115913d) * m3) + (0.2309699292d * s3);
            double linearG = (2.6097574011d * m3) + ((-1.2684380046d) * l3) + ((-0.3413193965d) * s3);
            double linearB = (l3 * (-0.0041960863d)) + (m3 * (-0.7034186147d)) + (1.707614701d * s3);
            LinearRgbColor linear = null;
            // If any channel is outside 0..1, the candidate is out of gamut and linear stays null.
            if (linearR >= 0.0d && linearR <= 1.0d
                    && linearG >= 0.0d && linearG <= 1.0d
                    && linearB >= 0.0d && linearB <= 1.0d) {
                linear = new LinearRgbColor(linearR, linearG, linearB);
            }
            Integer argb = null;
            if (linear != null) {
                LinearRgbColorCompanion companion = LinearRgbColor.Companion;
                double red = LinearRgbColorCompanion.toSrgb(companion, linear.red);
                double green = LinearRgbColorCompanion.toSrgb(companion, linear.green);
                double blue = LinearRgbColorCompanion.toSrgb(companion, linear.blue);
                // Each channel goes through toSrgb, is scaled to 0–255, rounded and clamped, then
                // packed as 0xAARRGGBB with alpha 0xff.
                argb = RangesKt.coerceIn(MathKt.roundToInt(red * 255.0d), 0, 255) << 16 | 0xff000000
                        | RangesKt.coerceIn(MathKt.roundToInt(green * 255.0d), 0, 255) << 8
                        | RangesKt.coerceIn(MathKt.roundToInt(blue * 255.0d), 0, 255);
            }
            // lo holds the highest chroma found to fit so far, and hi the lowest that failed, or
            // the original chroma. The loop returns once a fitting candidate is within 0.0001 of
            // hi. An in-gamut color returns on the first pass. For 0.3 out of gamut, it tries
            // 0.15; if that fits, lo becomes 0.15 and it tries 0.225.
            double C2 = candidate.chroma;
            if (argb != null) {
                if (hi - C2 < 0.0001d) {
                    return argb;
                }
                lo = C2;
                C2 = hi;
            }
            candidate = copy(this, 0.0d, (C2 + lo) / 2.0d, 0.0d, 5);
            hi = C2;
        }
    }

    /**
     * Chroma below 0.035 counts as grey-like, whatever the lightness and hue.
     */
    public boolean isNeutral() {
        return this.chroma < 0.035d;
    }

    public String toString() {
        // Formats in the default locale with lightness as a percentage and hue rounded. For
        // example, (0.625, 0.1, 29.6) prints Oklch(l≈62.5%, c≈0.100, h≈30°).
        return String.format("Oklch(l≈%.1f%%, c≈%.3f, h≈%d°)", Arrays.copyOf(new Object[]{Double.valueOf(this.lightness * 100.0d), Double.valueOf(this.chroma), Integer.valueOf(MathKt.roundToInt(this.hue))}, 3));
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Oklch)) {
            return false;
        }
        Oklch o = (Oklch) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the bit-based hashCode.
        if (Double.compare(this.lightness, o.lightness) == 0 && Double.compare(this.chroma, o.chroma) == 0 && Double.compare(this.hue, o.hue) == 0) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        long lightnessBits = Double.doubleToLongBits(this.lightness);
        long chromaBits = Double.doubleToLongBits(this.chroma);
        long hueBits = Double.doubleToLongBits(this.hue);
        // Folds each component's 64-bit pattern to 32 bits by XOR of its halves, then combines
        // them with multiplier 31.
        int result = (((((int) (lightnessBits ^ (lightnessBits >>> 32))) * 31) + ((int) (chromaBits ^ (chromaBits >>> 32)))) * 31) + ((int) (hueBits ^ (hueBits >>> 32)));
        return result;
    }
}
