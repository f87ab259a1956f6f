package app.launcher;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import dralalio.launcher.R;
import launcher.MaskDrawable;

/** The own icon of the Wolfram Alpha deep-search engine (SwitchLambda 24), used where the app's icon can't be loaded. */
public final class WolframIcon extends LambdaBase implements Function1 {
    public static final WolframIcon INSTANCE = new WolframIcon();

    public WolframIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        Context context = (Context) object;
        return new MaskDrawable(new ColorDrawable(-1), DrawableUtils.loadDrawable(context, R.drawable.ic_logo_wolfram_alpha_foreground), true, 8);
    }
}
