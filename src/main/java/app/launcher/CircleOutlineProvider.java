package app.launcher;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import dralalio.launcher.ui.RoundedImageView;

public final class CircleOutlineProvider extends ViewOutlineProvider {

    public final RoundedImageView view;

    public CircleOutlineProvider(RoundedImageView view) {
        this.view = view;
    }

    /** The outline's corner radius where it is given as one (no image view): the view's bounds with rounded corners. */
    public float cornerRadius;

    /** An outline of the view's bounds with corners of {@code cornerRadius} (the feature-intro video, WidgetRevealAnimation). */
    public CircleOutlineProvider(float cornerRadius) {
        this.view = null;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        if (this.view == null) {
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), this.cornerRadius);
            return;
        }
        // Centered circle whose diameter is the smaller outline dimension
        RoundedImageView imageView = this.view;
        double radius = Math.min(imageView.outlineWidth, imageView.outlineHeight) / 2.0;
        double left = imageView.getWidth() / 2.0 - radius;
        double top = imageView.getHeight() / 2.0 - radius;
        double right = imageView.getWidth() / 2.0 + radius;
        double bottom = imageView.getHeight() / 2.0 + radius;
        outline.setOval((int)Math.ceil(left), (int)Math.ceil(top), (int)Math.ceil(right), (int)Math.ceil(bottom));
    }
}
