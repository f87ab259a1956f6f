/*
 * Immutable pair of int colors, foreground and background, that is compared and hashed by value on
 * both fields.
 */
package app.launcher;

public final class ColorPair {
    public final int foregroundColor;
    public final int backgroundColor;

    public ColorPair(int fg, int bg) {
        foregroundColor = fg;
        backgroundColor = bg;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ColorPair)) {
            return false;
        }
        ColorPair cp = (ColorPair) other;
        return foregroundColor == cp.foregroundColor && backgroundColor == cp.backgroundColor;
    }

    @Override
    public int hashCode() {
        // Both fields feed the hash, so swapped pairs usually differ: fg 1 and bg 2 give 33, while
        // fg 2 and bg 1 give 63.
        return foregroundColor * 31 + backgroundColor;
    }

    @Override
    public String toString() {
        return "ColorPair(foregroundColor=" + foregroundColor +
                ", backgroundColor=" + backgroundColor + ")";
    }
}
