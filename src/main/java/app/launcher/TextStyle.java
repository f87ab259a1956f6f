package app.launcher;

/** How a list of item labels is joined into one summary line: SEPARATED puts a separator between them. */
public enum TextStyle {
    SEPARATED
}
