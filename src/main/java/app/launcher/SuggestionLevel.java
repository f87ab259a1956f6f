package app.launcher;

/**
 * Which feature asks the user to allow app categorization. The two features that use it (the icon
 * assistant and Anycons) show icon suggestions, so the consent sheet lists those for them; asked from
 * the settings, it lists only the privacy note.
 */
public enum SuggestionLevel {
    ICON_ASSISTANT,
    ANYCONS,
    SETTINGS
}
