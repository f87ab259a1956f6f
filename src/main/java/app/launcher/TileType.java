package app.launcher;

/** Kinds of tile on the purchase screen. */
public enum TileType {
    PROMOTION,
    REVIEWS
}
