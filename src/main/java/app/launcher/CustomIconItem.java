package app.launcher;

/**
 * A row of the custom-icon list (TileAdapter): an entry ({@link BaseAction}, a custom_icon_dialog_item tile)
 * or the divider between the entries' groups ({@link CustomIconDivider}).
 */
public interface CustomIconItem extends ItemModel {
}
