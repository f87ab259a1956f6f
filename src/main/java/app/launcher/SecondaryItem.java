package app.launcher;

/**
 * A list row that shows an item as a secondary entry, with a second line of text under its title (the rows
 * a SecondaryTextTileViewHolder shows): a launch from it is recorded with its own flag (ItemLaunchBlock).
 */
public interface SecondaryItem {
}
