package app.launcher;

/**
 * How far an elastic drag-to-dismiss layout is pulled: {@link #elasticOffset} the damped share of the
 * dismiss distance (0..1 and beyond), {@link #elasticOffsetPixels} its shift on screen, {@link #rawOffset}
 * and {@link #rawOffsetPixels} the undamped pull of the finger.
 */
public final class DragProgress {
    public final float elasticOffset;
    public final float elasticOffsetPixels;
    public final float rawOffset;
    public final float rawOffsetPixels;

    public DragProgress(float elasticOffset, float elasticOffsetPixels, float rawOffset, float rawOffsetPixels) {
        this.elasticOffset = elasticOffset;
        this.elasticOffsetPixels = elasticOffsetPixels;
        this.rawOffset = rawOffset;
        this.rawOffsetPixels = rawOffsetPixels;
    }
}
