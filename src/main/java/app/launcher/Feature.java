package app.launcher;

/** Where the purchase screen was opened from, reported with its opening. */
public enum Feature {
    UNKNOWN,
    DIAGEM,
    HSI,
    SETTINGS,
    FEATURE_PREVIEW,
    DETAILS
}
