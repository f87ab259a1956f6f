/*
 * Function object that builds a MaskDrawable for a given Context from a ColorDrawable of a color
 * resource and the launcher foreground drawable. INSTANCE holds no state, so a single shared copy
 * serves every call.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import androidx.core.content.ContextCompat;

import dralalio.launcher.R;
import launcher.MaskDrawable;

public final class PlaceholderDrawableFactory extends LambdaBase implements SuspendFunction1 {
    public static final PlaceholderDrawableFactory INSTANCE = new PlaceholderDrawableFactory();

    public PlaceholderDrawableFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        // The single argument must be a Context; anything else throws ClassCastException.
        Context context = (Context) p1;
        return new MaskDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.niagara_ocean)),
            DrawableUtils.loadDrawable(context, R.drawable.ic_launcher_foreground), true, 8);
    }
}
