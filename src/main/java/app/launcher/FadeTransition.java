package app.launcher;

import android.graphics.drawable.Drawable;

import coil.drawable.CrossfadeDrawable;
import coil.size.Scale;
import coil.target.GenericViewTarget;

/** Cross-fades from what the target shows to the result's drawable over {@code durationMillis}. */
public final class FadeTransition implements ImageTransition {
    public final GenericViewTarget target;
    public final SuspendResult result;
    public final int durationMillis;
    public final boolean fadeStart;

    public FadeTransition(GenericViewTarget target, SuspendResult result, int durationMillis, boolean fadeStart) {
        this.target = target;
        this.result = result;
        this.durationMillis = durationMillis;
        this.fadeStart = fadeStart;
        if (!(durationMillis > 0)) {
            throw new IllegalArgumentException("durationMillis must be > 0.");
        }
    }

    @Override
    public final void transition() {
        Drawable start = this.target.getDrawable();
        CrossfadeDrawable drawable = new CrossfadeDrawable(start, this.result.getDrawable(), Scale.FIT,
                this.durationMillis, this.fadeStart, false);
        if (this.result instanceof LoadedResult) {
            this.target.onSuccess(drawable);
        } else {
            this.target.onError(drawable);
        }
    }
}
