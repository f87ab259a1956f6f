package app.launcher;

public abstract class SheetTileViewHolder extends TileViewHolder {
}
