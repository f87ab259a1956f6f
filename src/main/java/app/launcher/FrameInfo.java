package app.launcher;

// Where an animation stands when a value is asked of it: its frames and its progress.
public final class FrameInfo {
    public final float startFrame;
    public final float endFrame;
    public final float overallProgress;

    public FrameInfo(float startFrame, float endFrame, float overallProgress) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.overallProgress = overallProgress;
    }
}
