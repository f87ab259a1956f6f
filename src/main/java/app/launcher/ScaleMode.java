package app.launcher;

/**
 * How a tile's icon is sized (IconTileViewHolder hands it to the icon-size settings): UNSCALED keeps the
 * view's own size; the others take the launcher's normal, compact (search results) or smallest (popups)
 * icon size, in that order.
 */
public enum ScaleMode {
    UNSCALED,
    LAUNCHER_SCREEN,
    SEARCH,
    POPUP
}
