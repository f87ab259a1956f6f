package app.launcher;

/**
 * Makes the items of the CREATE_SHORTCUT activities the package manager finds before Android 8 (LaunchableApp):
 * {@link #iconLoader} is the items' host, which loads their icons.
 */
public final class LegacyShortcutFactory {
    public final ComponentHost iconLoader;

    public LegacyShortcutFactory(ComponentHost iconLoader) {
        this.iconLoader = iconLoader;
    }
}
