package app.launcher;

/**
 * The settings screen that the icon shape choice runs on (IconShapeUpdater): it holds the analytics
 * sink the change is reported to.
 */
public final class IconShapeHost {
    public final IconComponent context;

    public IconShapeHost(IconComponent context) {
        this.context = context;
    }
}
