package app.launcher;

/**
 * A feature introduction shown once in a sheet dialog: its title and message, and the media
 * (an animation or a video) that its subclass names.
 */
public abstract class FeatureIntroParams {
    public final int titleRes;
    public final int messageRes;

    protected FeatureIntroParams(int titleRes, int messageRes) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
    }
}
