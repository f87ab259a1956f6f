package app.launcher;

/**
 * What a radio tile of a tile sheet (TileDialogBuilder) stands for: the value its page keeps as the choice when
 * the tile is picked. The tiles of one sheet form one group, one of them chosen; values that are equal are the
 * same choice (the font chooser's built-in fonts, LazyBox2, and the fonts the user added, FileFontOption).
 */
public interface TileGroup {
}
