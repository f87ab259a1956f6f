/*
 * Immutable holder for three collaborators handed to the constructor, with no behavior; its fields
 * are named differently from the parameters they store.
 */
package app.launcher;

public final class ShortcutSet {
    public final ComponentHost registry;
    public final PopupFolderInfo scopeRegistry;
    public final BadgedIconLoader factoryRegistry;

    public ShortcutSet(ComponentHost componentHost, BadgedIconLoader extraIcons, PopupFolderInfo folderOpenBehavior) {
        registry = componentHost;
        factoryRegistry = extraIcons;
        scopeRegistry = folderOpenBehavior;
    }
    
}
