package app.launcher;

/** Gives the launcher's configured factories; the shortcut factory turns system shortcuts into rows. */
public interface ConfigManager {
    ShortcutFactory shortcutFactory();
}
