package app.launcher;

/**
 * A colour in the OkLCh space: perceived lightness (0..1), chroma (0 is grey, about 0.37 the most
 * saturated sRGB colours) and hue in degrees. Lets the theme code vary one of the three while keeping
 * the others, then turn the result back into an ARGB colour.
 */
public final class HctColor {
    public final double lightness;
    public final double chroma;
    public final double hue;

    public HctColor(double lightness, double chroma, double hue) {
        this.lightness = lightness;
        this.chroma = chroma;
        this.hue = hue;
    }

    /** A copy with the given components; each bit set in mask keeps this colour's own (1 lightness, 2 chroma, 4 hue). */
    public static HctColor copyDefault(HctColor color, double lightness, double chroma, double hue, int mask) {
        if ((mask & 1) != 0) {
            lightness = color.lightness;
        }
        if ((mask & 2) != 0) {
            chroma = color.chroma;
        }
        if ((mask & 4) != 0) {
            hue = color.hue;
        }
        return new HctColor(lightness, chroma, hue);
    }

    /** The opaque sRGB colour nearest to this one (components outside the sRGB gamut are clipped). */
    public final int toArgb() {
        double radians = Math.toRadians(hue);
        double a = chroma * Math.cos(radians);
        double b = chroma * Math.sin(radians);
        double l = lightness + 0.3963377774 * a + 0.2158037573 * b;
        double m = lightness - 0.1055613458 * a - 0.0638541728 * b;
        double s = lightness - 0.0894841775 * a - 1.2914855480 * b;
        l = l * l * l;
        m = m * m * m;
        s = s * s * s;
        double red = 4.0767416621 * l - 3.3077115913 * m + 0.2309699292 * s;
        double green = -1.2684380046 * l + 2.6097574011 * m - 0.3413193965 * s;
        double blue = -0.0041960863 * l - 0.7034186147 * m + 1.7076147010 * s;
        return 0xFF000000 | (toChannel(red) << 16) | (toChannel(green) << 8) | toChannel(blue);
    }

    private static int toChannel(double linear) {
        double encoded = linear <= 0.0031308 ? 12.92 * linear : 1.055 * Math.pow(linear, 1.0 / 2.4) - 0.055;
        int value = (int) Math.round(encoded * 255.0);
        return value < 0 ? 0 : Math.min(value, 255);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HctColor)) {
            return false;
        }
        HctColor o = (HctColor) other;
        return Double.compare(lightness, o.lightness) == 0 && Double.compare(chroma, o.chroma) == 0
                && Double.compare(hue, o.hue) == 0;
    }

    @Override
    public final int hashCode() {
        return (Double.hashCode(lightness) * 31 + Double.hashCode(chroma)) * 31 + Double.hashCode(hue);
    }

    @Override
    public final String toString() {
        return "HctColor(lightness=" + lightness + ", chroma=" + chroma + ", hue=" + hue + ')';
    }
}
