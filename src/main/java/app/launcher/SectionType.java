package app.launcher;

/** The section of a sorted list (the wallpaper collections) that an item sits in: the header above the items or the footer below them. */
public enum SectionType {
    HEADER,
    FOOTER
}
