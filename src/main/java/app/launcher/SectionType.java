package app.launcher;

/**
 * The section of a sorted list (the wallpaper collections) that an item sits in: the header above the
 * items, the wallpaper categories, or the footer below them.
 */
public enum SectionType {
    HEADER,
    CATEGORIES,
    FOOTER
}
