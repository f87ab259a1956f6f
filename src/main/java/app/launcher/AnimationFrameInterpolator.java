/*
 * Maps linear animation progress onto the frames of an AnimationDrawable, using each frame's real
 * duration. The constructor copies the per-frame durations, reversed when z is true, and sums them
 * into totalDuration. getInterpolation then walks that array to find which frame the elapsed time
 * falls in. It returns that frame's index over frameCount plus the leftover time over
 * totalDuration.
 */
package app.launcher;

import android.animation.TimeInterpolator;
import android.graphics.drawable.AnimationDrawable;

public final class AnimationFrameInterpolator implements TimeInterpolator {
    public int[] frameDurations;
    public int frameCount;
    public int totalDuration;

    public AnimationFrameInterpolator(AnimationDrawable animationDrawable, boolean z) {
        this.frameCount = animationDrawable.getNumberOfFrames();
        int[] iArr = this.frameDurations;
        int i = this.frameCount;
        if (iArr == null || iArr.length < i) {
            this.frameDurations = new int[i];
        }
        int[] iArr2 = this.frameDurations;
        int i2 = this.frameCount;
        int i3 = 0;
        for (int i4 = 0; i4 < i2; i4++) {
            // With z true, slot 0 receives the last frame's duration, so the walk in
            // getInterpolation runs the frames backwards.
            iArr2[i4] = animationDrawable.getDuration(z ? (i2 - i4) - 1 : i4);
            i3 += iArr2[i4];
        }
        this.totalDuration = i3;
    }

    @Override
    public final float getInterpolation(float f) {
        float f2;
        int i = this.totalDuration;
        int i2 = 0;
        // Converts progress to elapsed milliseconds, rounded to nearest; e.g. durations {100,300},
        // f=0.5 gives 200, the loop subtracts 100 and stops at frame 1 with 100 left, returning
        // 1/2 + 100/400 = 0.75.
        int i3 = (int) ((((float) i) * f) + 0.5f);
        int i4 = this.frameCount;
        int[] iArr = this.frameDurations;
        while (i2 < i4) {
            int i5 = iArr[i2];
            if (i3 < i5) {
                break;
            }
            i3 -= i5;
            i2++;
        }
        float f3 = ((float) i2) / ((float) i4);
        // At f=1 the loop consumes every frame, so i2 equals frameCount and the result is exactly
        // 1.0 with no leftover added.
        if (i2 >= i4) {
            f2 = 0.0f;
        } else {
            f2 = ((float) i3) / ((float) this.totalDuration);
        }
        return f3 + f2;
    }
}
