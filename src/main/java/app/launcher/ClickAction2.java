package app.launcher;

/** The gesture a row's listener (LongClickListener) answers: LONG, a long press on a custom-icon entry. */
public enum ClickAction2 {
    LONG
}
