package app.launcher;

/** The answers of the "reset individual icons?" dialog shown when the icon pack changes. */
public enum ResetChoice {
    RESET,
    KEEP,
    ENABLE_ICON_ASSISTANT
}
