package app.launcher;

/**
 * The last thing an app's pop-up editor (WidgetSectionAdapter) is handed and keeps as its source filter; its one
 * subclass, SesameShortcutsGroup, names it SectionOwner. Nothing in the editor calls on it.
 */
public interface ItemFilter {
}
