package app.launcher;

import android.animation.TimeInterpolator;
import android.graphics.drawable.AnimationDrawable;

/**
 * Maps an animator's linear fraction onto an {@link AnimationDrawable}'s frames, so that each frame is
 * shown for its own duration. {@link #duration} is the sum of the frame durations.
 */
public final class FrameInterpolator implements TimeInterpolator {
    public int[] frameTimes;
    public int frameCount;
    public int duration;

    public FrameInterpolator(AnimationDrawable drawable, boolean reversed) {
        updateFrames(drawable, reversed);
    }

    public final int updateFrames(AnimationDrawable drawable, boolean reversed) {
        int count = drawable.getNumberOfFrames();
        this.frameCount = count;
        if (this.frameTimes == null || this.frameTimes.length < count) {
            this.frameTimes = new int[count];
        }
        int[] times = this.frameTimes;
        int total = 0;
        for (int i = 0; i < count; i++) {
            int frameDuration = drawable.getDuration(reversed ? (count - i) - 1 : i);
            times[i] = frameDuration;
            total += frameDuration;
        }
        this.duration = total;
        return total;
    }

    @Override
    public final float getInterpolation(float input) {
        int elapsed = (int) ((input * this.duration) + 0.5f);
        int count = this.frameCount;
        int[] times = this.frameTimes;
        int i = 0;
        while (i < count && elapsed >= times[i]) {
            elapsed -= times[i];
            i++;
        }
        float frameElapsed = i < count ? elapsed / (float) this.duration : 0.0f;
        return (i / (float) count) + frameElapsed;
    }
}
