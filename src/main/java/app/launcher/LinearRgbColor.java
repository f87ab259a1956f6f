package app.launcher;

/** A colour in linear-light sRGB, each channel 0..1 (before the sRGB transfer curve). */
public final class LinearRgbColor {
    public static final LinearRgbColorCompanion Companion = new LinearRgbColorCompanion();
    public final double red;
    public final double green;
    public final double blue;

    public LinearRgbColor(double red, double green, double blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public String toString() {
        return "LinearRgbColor(red=" + red + ", green=" + green + ", blue=" + blue + ')';
    }
}
