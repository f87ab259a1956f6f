package app.launcher;

/**
 * The choices of the "missing icons" dialog, shown when the icon pack has no icon for some apps.
 */
public enum MissingIconAction {
    REPLACE_MANUALLY,
    ENABLE_ICON_ASSISTANT,
    USE_DEFAULT_ICONS
}
