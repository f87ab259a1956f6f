package app.launcher;

/**
 * The shortcut-query source the bindings hand ShortcutCallback (its queryFactory). Its users keep it and
 * hand it on.
 */
public interface ValueHolder3 {
}
