package app.launcher;

/**
 * The settings ShortcutCallback is built with (its userSerials); the bindings hand out ViewConfig for it.
 * Its users keep it and hand it on.
 */
public interface ShortcutSettings {
}
