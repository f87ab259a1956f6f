package app.launcher;

import dralalio.launcher.theming.WallpaperColorPalette;

/** The result of a wallpaper palette load: the new palette and what changed since the last one. */
public final class PaletteUpdate {
    public final WallpaperColorPalette palette;
    public final boolean referenceColorChanged;
    public final boolean wallpaperChanged;

    public PaletteUpdate(WallpaperColorPalette palette, boolean referenceColorChanged, boolean wallpaperChanged) {
        this.palette = palette;
        this.referenceColorChanged = referenceColorChanged;
        this.wallpaperChanged = wallpaperChanged;
    }

    @Override
    public final String toString() {
        return "PaletteUpdate(palette=" + palette + ", referenceColorChanged=" + referenceColorChanged
                + ", wallpaperChanged=" + wallpaperChanged + ')';
    }
}
