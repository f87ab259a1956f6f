package app.launcher;

import android.graphics.drawable.Drawable;

/** The image a {@link LoadRequestBuilder} request loaded, as its {@link DrawableTaskListener} gets it. */
public final class DrawableResult {
    public final Drawable drawable;

    public DrawableResult(Drawable drawable) {
        this.drawable = drawable;
    }
}
