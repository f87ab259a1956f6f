/*
 * Singleton two-argument function that attaches a View to an OverlayManagerHolder's presenter and
 * returns Unit.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.view.View;

public final class ViewBinderFunction extends LambdaBase implements Function2 {
    public static final ViewBinderFunction INSTANCE = new ViewBinderFunction();

    public ViewBinderFunction() {
        super(2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a View and the second an OverlayManagerHolder, otherwise
        // ClassCastException.
        View object1 = (View) object;
        ((OverlayManagerHolder) object2).presenter.attach(object1);
        return Unit.INSTANCE;
    }
}
