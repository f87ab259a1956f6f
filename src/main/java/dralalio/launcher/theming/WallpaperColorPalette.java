package dralalio.launcher.theming;

/**
 * The colours taken from the current wallpaper: its primary colour, the secondary and tertiary ones
 * where the wallpaper has them, and the WallpaperColors hints (dark text, dark theme).
 */
public final class WallpaperColorPalette {
    public final int primaryColor;
    public final Integer secondaryColor;
    public final Integer tertiaryColor;
    public final int colorHints;

    public WallpaperColorPalette(int primaryColor, Integer secondaryColor, Integer tertiaryColor, int colorHints) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
        this.colorHints = colorHints;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WallpaperColorPalette)) {
            return false;
        }
        WallpaperColorPalette o = (WallpaperColorPalette) other;
        return primaryColor == o.primaryColor
                && java.util.Objects.equals(secondaryColor, o.secondaryColor)
                && java.util.Objects.equals(tertiaryColor, o.tertiaryColor)
                && colorHints == o.colorHints;
    }

    @Override
    public final int hashCode() {
        int result = primaryColor * 31 + (secondaryColor == null ? 0 : secondaryColor.hashCode());
        result = result * 31 + (tertiaryColor == null ? 0 : tertiaryColor.hashCode());
        return result * 31 + colorHints;
    }

    @Override
    public final String toString() {
        return "WallpaperColorPalette(primaryColor=" + primaryColor + ", secondaryColor=" + secondaryColor
                + ", tertiaryColor=" + tertiaryColor + ", colorHints=" + colorHints + ')';
    }
}
