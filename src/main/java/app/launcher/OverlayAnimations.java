package app.launcher;

/** The pair of animations an overlay plays: one to show it and one to hide it. */
public final class OverlayAnimations {
    public final Object show;
    public final Object hide;

    public OverlayAnimations(Object show, Object hide) {
        this.show = show;
        this.hide = hide;
    }
}
