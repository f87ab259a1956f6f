package app.launcher;

/**
 * A queued request to the overlay controller to show or hide the overlay, with the animations
 * to play either way.
 */
public final class OverlayCommand {
    public final boolean show;
    public final Object showAnimation;
    public final Object hideAnimation;

    public OverlayCommand(boolean show, Object showAnimation, Object hideAnimation) {
        this.show = show;
        this.showAnimation = showAnimation;
        this.hideAnimation = hideAnimation;
    }

    /** The animation this command plays: the show animation when showing, else the hide one. */
    public final Object animation() {
        return this.show ? this.showAnimation : this.hideAnimation;
    }
}
