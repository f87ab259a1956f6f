package app.launcher;

/** A color in gamma-encoded sRGB, each channel from 0 to 1. */
public final class RgbColor {
    public static final Companion Companion = new Companion();

    public final double red;
    public final double green;
    public final double blue;

    public RgbColor(double red, double green, double blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    /** The opaque ARGB int of this color, each channel rounded and clamped to 0..255. */
    public final int toArgb() {
        return 0xff000000
                | toChannel(this.red) << 16
                | toChannel(this.green) << 8
                | toChannel(this.blue);
    }

    private static int toChannel(double value) {
        return Math.min(Math.max((int) Math.round(value * 255.0d), 0), 255);
    }

    @Override
    public final String toString() {
        return "RgbColor(r=" + this.red + ", g=" + this.green + ", b=" + this.blue + ")";
    }

    public static final class Companion {
        Companion() {
        }
    }
}
