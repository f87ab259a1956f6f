package app.launcher;

/**
 * Which of the launcher's icon sizes an icon view takes (see {@link DefaultAppConfig#applyIconSize}):
 * its own layout size, the full icon size, the compact size of popups and cards, or the smallest size.
 */
public enum IconSize {
    NONE,
    FULL,
    POPUP,
    SMALL
}
