package app.launcher;

/** A preset of the theme colour grid: a hue in degrees and the colour name shown for it. */
public final class HueSwatch {
    public final double hue;
    public final String label;

    public HueSwatch(double hue, String label) {
        this.hue = hue;
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HueSwatch)) {
            return false;
        }
        HueSwatch o = (HueSwatch) other;
        return Double.compare(hue, o.hue) == 0 && java.util.Objects.equals(label, o.label);
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(hue) * 31 + (label == null ? 0 : label.hashCode());
    }

    @Override
    public final String toString() {
        return "HueSwatch(hue=" + hue + ", label=" + label + ')';
    }
}
