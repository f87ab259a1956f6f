package app.launcher;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

import kotlin.jvm.functions.Function0;

/** Makes the colour filter that draws a disabled bitmap in shades of grey. */
public final class GrayscaleFilterFactory implements Function0<Object> {
    public static final GrayscaleFilterFactory INSTANCE = new GrayscaleFilterFactory();

    @Override
    public final Object invoke() {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0.0f);
        return new ColorMatrixColorFilter(matrix);
    }
}
