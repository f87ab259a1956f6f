package app.launcher;

/** Turns ARGB colours into {@link HctColor} (OkLCh) ones. */
public final class HctConverter {
    private HctConverter() {
    }

    public static HctColor fromArgb(int argb) {
        double red = toLinear((argb >> 16) & 0xFF);
        double green = toLinear((argb >> 8) & 0xFF);
        double blue = toLinear(argb & 0xFF);
        double l = Math.cbrt(0.4122214708 * red + 0.5363325363 * green + 0.0514459929 * blue);
        double m = Math.cbrt(0.2119034982 * red + 0.6806995451 * green + 0.1073969566 * blue);
        double s = Math.cbrt(0.0883024619 * red + 0.2817188376 * green + 0.6299787005 * blue);
        double lightness = 0.2104542553 * l + 0.7936177850 * m - 0.0040720468 * s;
        double a = 1.9779984951 * l - 2.4285922050 * m + 0.4505937099 * s;
        double b = 0.0259040371 * l + 0.7827717662 * m - 0.8086757660 * s;
        double chroma = Math.sqrt(a * a + b * b);
        double hue = Math.toDegrees(Math.atan2(b, a));
        if (hue < 0.0) {
            hue += 360.0;
        }
        return new HctColor(lightness, chroma, hue);
    }

    private static double toLinear(int channel) {
        double encoded = channel / 255.0;
        return encoded <= 0.04045 ? encoded / 12.92 : Math.pow((encoded + 0.055) / 1.055, 2.4);
    }
}
