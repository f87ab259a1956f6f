/*
 * Singleton one-argument function that, given a Context, returns a MaskDrawable combining a solid
 * white fill with a loaded logo foreground.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;
import launcher.MaskDrawable;

public final class PlaceholderFactory extends LambdaBase implements Function1 {
    public static final PlaceholderFactory INSTANCE = new PlaceholderFactory();

    public PlaceholderFactory() {
        // Arity 1 matches Function1.
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        // The argument must be a Context; any other type throws ClassCastException.
        Drawable drawable = DrawableUtils.loadDrawable((Context) object, R.drawable.ic_logo_google_translate_foreground);
        // -1 is ARGB 0xFFFFFFFF, opaque white.
        ColorDrawable colorDrawable = new ColorDrawable(-1);
        return new MaskDrawable(colorDrawable, drawable, true, 8);
    }
}
