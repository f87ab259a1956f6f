package app.launcher;

/**
 * A list screen that shows the scroll controller's default items (ScrollController.defaultItems) instead of
 * its own (SectionProvider.updateState): the home list's section. Member-less; the home section
 * (HomeItemsHolder, FolderDestination.HOME) stands behind it.
 */
public interface DefaultListSection {
}
