package app.launcher;

/**
 * The kinds of dialog that the deep-link handler shows when it can't act on a link.
 */
public enum DialogKind {
    UNKNOWN_LINK
}
