package app.launcher;

/** Converts Oklab colors back to sRGB (the inverse of ThemeColors.toOklab). */
public final class ColorConverter {
    private ColorConverter() {
    }

    public static RgbColor toRgb(OklabColor color) {
        double l = color.lightness;
        double a = color.greenRedAxis;
        double b = color.blueYellowAxis;
        double lp = l + 0.3963377774d * a + 0.2158037573d * b;
        double mp = l - 0.1055613458d * a - 0.0638541728d * b;
        double sp = l - 0.0894841775d * a - 1.291485548d * b;
        double l3 = lp * lp * lp;
        double m3 = mp * mp * mp;
        double s3 = sp * sp * sp;
        double linearR = 4.0767416621d * l3 - 3.3077115913d * m3 + 0.2309699292d * s3;
        double linearG = -1.2684380046d * l3 + 2.6097574011d * m3 - 0.3413193965d * s3;
        double linearB = -0.0041960863d * l3 - 0.7034186147d * m3 + 1.707614701d * s3;
        return new RgbColor(toSrgb(linearR), toSrgb(linearG), toSrgb(linearB));
    }

    private static double toSrgb(double linear) {
        double value = Math.min(Math.max(linear, 0.0d), 1.0d);
        return value <= 0.0031308d ? value * 12.92d : 1.055d * Math.pow(value, 1.0d / 2.4d) - 0.055d;
    }
}
