package app.launcher;

/**
 * The shortcut service the bindings hand out (ShortcutRepository, ConfigHolder and the detail rows take it);
 * its implementation is bound where the app's module provides it.
 */
public interface ShortcutService {
}
