package app.launcher;

/** A feature introduction whose sheet plays an animation resource. */
public final class AnimationParams extends FeatureIntroParams {
    public final int animationRes;
    public final boolean loop;
    public final boolean autoPlay;
    public final long delay;

    public AnimationParams(int titleRes, int messageRes, int animationRes, boolean loop, boolean autoPlay, long delay) {
        super(titleRes, messageRes);
        this.animationRes = animationRes;
        this.loop = loop;
        this.autoPlay = autoPlay;
        this.delay = delay;
    }
}
