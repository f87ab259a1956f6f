package app.launcher;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import androidx.core.content.ContextCompat;

import dralalio.launcher.R;
import launcher.MaskDrawable;

/** The own icon of the launcher's issue tracker deep-search engine (SwitchLambda 24), used where the app's icon can't be loaded. */
public final class IssuesIcon extends LambdaBase implements Function1 {
    public static final IssuesIcon INSTANCE = new IssuesIcon();

    public IssuesIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        Context context = (Context) object;
        return new MaskDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.niagara_ocean)), DrawableUtils.loadDrawable(context, R.drawable.ic_launcher_foreground), true, 8);
    }
}
