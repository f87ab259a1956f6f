package app.launcher;

/** How a sheet tile is shown; TileModel picks its layout by this (switch, plain, divider, secondary text). */
public enum TileKind {
    DVT_SWITCH,
    DVT_DEFAULT,
    DVT_DIVIDER,
    DVT_SECONDARY_TEXT
}
