package app.launcher;

/** What a reload of the app database redoes: only what changed, or every app's labels, icons or properties. */
public enum MigrationCallback {
    INCREMENTAL,
    ALL_LABELS,
    ALL_ICONS,
    APP_ALL_PROPERTIES
}
