package app.launcher;

/** A colour offered in the theme colour grid: its ARGB value and the label read out for it. */
public final class ColorOption {
    public final int color;
    public final String label;

    public ColorOption(int color, String label) {
        this.color = color;
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorOption)) {
            return false;
        }
        ColorOption o = (ColorOption) other;
        return color == o.color && java.util.Objects.equals(label, o.label);
    }

    @Override
    public final int hashCode() {
        return color * 31 + (label == null ? 0 : label.hashCode());
    }

    @Override
    public final String toString() {
        return "ColorOption(color=" + color + ", label=" + label + ')';
    }
}
