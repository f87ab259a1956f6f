package app.launcher;

/** When a section shows its overflow (more) entry: never, only for pro users, or always. */
public enum OverflowStrategy {
    NEVER,
    ONLY_FOR_PRO_USERS,
    ALWAYS
}
