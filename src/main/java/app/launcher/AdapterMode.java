package app.launcher;

/** The two modes of a ModeAdapterBase. */
public enum AdapterMode {
    PRIMARY,
    SECONDARY
}
