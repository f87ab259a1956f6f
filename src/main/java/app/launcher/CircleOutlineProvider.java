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

    @Override
    public final void getOutline(View view, Outline outline) {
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
