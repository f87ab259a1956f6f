package app.launcher;

/**
 * Who hears that an app's pinned or dynamic shortcuts changed (ShortcutCallback.shortcutListener):
 * the item repository, which ShortcutCallback casts to NougatShortcutManager to hand the packages on.
 */
public interface ShortcutListener {
}
