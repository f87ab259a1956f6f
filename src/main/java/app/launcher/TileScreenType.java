package app.launcher;

/**
 * The screen a tile is shown on, which picks the size its icon view takes (see {@link DefaultAppConfig#applyIconSize}):
 * unscaled (the layout's own size), the launcher screen's full icon size, the compact size of popups, or the
 * smallest size of search results. The first commit also names it ScaleMode, TileScreen and IconSizeType.
 */
public enum TileScreenType {
    UNSCALED,
    LAUNCHER_SCREEN,
    POPUP,
    SEARCH
}
