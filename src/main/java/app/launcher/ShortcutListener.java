package app.launcher;

/**
 * Who hears that an app's pinned or dynamic shortcuts changed (ShortcutCallback.shortcutListener):
 * the item repository, ItemRepositoryImpl, which ShortcutCallback casts it to to hand the packages on.
 */
public interface ShortcutListener {
}
