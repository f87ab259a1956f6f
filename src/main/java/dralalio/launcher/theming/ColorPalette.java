package dralalio.launcher.theming;

/**
 * The launcher's current theme colours, as the theme manager publishes them: the colours taken from
 * the wallpaper, the colours drawn on top of it, and the accent, icon, handle and background colours
 * of the launcher's own views. Colours are ARGB ints.
 */
public final class ColorPalette {
    /** The wallpaper's main colour, and the colour text and icons take over it. */
    public final int wallpaperColor;
    public final int onWallpaperColor;
    /** The palette's two leading colours, for two-tone art such as category icons. */
    public final int primary;
    public final int secondary;
    public final int accentColor;
    public final int iconColor;
    public final int handleColor;
    public final int backgroundColor;

    public ColorPalette(int wallpaperColor, int onWallpaperColor, int primary, int secondary, int accentColor,
                        int iconColor, int handleColor, int backgroundColor) {
        this.wallpaperColor = wallpaperColor;
        this.onWallpaperColor = onWallpaperColor;
        this.primary = primary;
        this.secondary = secondary;
        this.accentColor = accentColor;
        this.iconColor = iconColor;
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorPalette)) {
            return false;
        }
        ColorPalette palette = (ColorPalette) other;
        return wallpaperColor == palette.wallpaperColor && onWallpaperColor == palette.onWallpaperColor
                && primary == palette.primary && secondary == palette.secondary
                && accentColor == palette.accentColor && iconColor == palette.iconColor
                && handleColor == palette.handleColor && backgroundColor == palette.backgroundColor;
    }

    @Override
    public int hashCode() {
        int result = wallpaperColor;
        result = 31 * result + onWallpaperColor;
        result = 31 * result + primary;
        result = 31 * result + secondary;
        result = 31 * result + accentColor;
        result = 31 * result + iconColor;
        result = 31 * result + handleColor;
        return 31 * result + backgroundColor;
    }
}
