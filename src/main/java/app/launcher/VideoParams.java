package app.launcher;

/** A feature introduction whose sheet plays a video (a raw resource). */
public final class VideoParams extends FeatureIntroParams {
    public final int video;

    public VideoParams(int titleRes, int messageRes, int video) {
        super(titleRes, messageRes);
        this.video = video;
    }
}
