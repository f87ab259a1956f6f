package app.launcher;

/**
 * Makes the items of the apps' shortcut config activities that LauncherApps lists (ConfigActivityShortcut):
 * {@link #iconLoader} is the items' host, which loads their icons.
 */
public final class ConfigActivityShortcutFactory {
    public final ComponentHost iconLoader;

    public ConfigActivityShortcutFactory(ComponentHost iconLoader) {
        this.iconLoader = iconLoader;
    }
}
