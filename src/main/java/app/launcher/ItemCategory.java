package app.launcher;

/**
 * The category of the items an item list or popup shows (ActionListItem lays its widget row out as
 * WIDGET).
 */
public enum ItemCategory {
    WIDGET
}
