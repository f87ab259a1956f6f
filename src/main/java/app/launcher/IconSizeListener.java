package app.launcher;

/** Told when the icon size seek bar moves; {@code owner} is the settings screen it reports to. */
public final class IconSizeListener {
    public final Object owner;

    public IconSizeListener(Object owner) {
        this.owner = owner;
    }
}
