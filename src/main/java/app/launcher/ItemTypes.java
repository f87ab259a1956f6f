package app.launcher;

/** The section headers that launcher items are filed under. */
public final class ItemTypes {
    /** No section: the item is not filed under a letter or a category header. */
    public static final HeaderItem3 DEFAULT_TYPE = new HeaderItem3();

    private ItemTypes() {
    }

    /** The launcher's own home activity, as the uninstall row of its settings names the launcher. */
    public static final android.content.ComponentName launcherComponent =
            new android.content.ComponentName("dralalio.launcher", "dralalio.launcher.ui.HomeActivity");
}
