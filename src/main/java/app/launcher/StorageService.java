package app.launcher;

/**
 * The key under which the shortcut pinner (ShortcutPinner, ComponentFactory case 15) is bound; the app-options
 * screens take it by this type and hand it on.
 */
public interface StorageService {
}
