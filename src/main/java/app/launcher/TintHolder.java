package app.launcher;

/**
 * The three colours a generated background is painted in: the main (accent) colour that shapes and
 * icons are tinted with, the paper's background colour, and the colour laid over it in a translucent
 * wash ({@link #alpha}).
 */
public final class TintHolder {
    public final int color;
    public final int backgroundColor;
    public final int alpha;

    public TintHolder(int color, int backgroundColor, int alpha) {
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.alpha = alpha;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TintHolder)) {
            return false;
        }
        TintHolder that = (TintHolder) other;
        return color == that.color && backgroundColor == that.backgroundColor && alpha == that.alpha;
    }

    @Override
    public final int hashCode() {
        return (Integer.hashCode(color) * 31 + Integer.hashCode(backgroundColor)) * 31 + Integer.hashCode(alpha);
    }

    @Override
    public final String toString() {
        return "TintHolder(color=" + color + ", backgroundColor=" + backgroundColor + ", alpha=" + alpha + ")";
    }
}
