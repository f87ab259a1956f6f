package app.launcher;

/**
 * The key under which the shortcut registry that ShortcutStore is built with is resolved from the container.
 * No first-commit file calls a member of it.
 */
public interface ShortcutRegistry {
}
