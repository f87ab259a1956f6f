package app.launcher;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import dralalio.launcher.R;

public final class PlaceholderDrawableFactory extends LambdaBase implements SuspendFunction1 {
    public static final PlaceholderDrawableFactory INSTANCE = new PlaceholderDrawableFactory();

    public PlaceholderDrawableFactory() {
        super(1);
    }

    @Override
    public final Object create(Object p1) {
        Context context = (Context) p1;
        return new MaskedDrawable(new ColorDrawable(ColorLookup.getColor(context, R.color.niagara_ocean)),
            DrawableUtils.getDrawable(context, R.drawable.ic_launcher_foreground), true, 8);
    }
}
