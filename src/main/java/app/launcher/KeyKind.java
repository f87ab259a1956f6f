package app.launcher;

/** What a {@link KeyBase} sort key stands for; keys of different kinds sort by this first. */
public enum KeyKind {
    NOTIFICATION
}
