package app.launcher;

/** The kind of a sheet's row, which places it among the sheet's rows (its OrdinalComparable sort key): the positive button. */
public enum ListItemKind {
    BUTTON_POSITIVE
}
