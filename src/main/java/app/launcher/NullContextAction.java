/*
 * Shared one-argument lambda that casts its argument to Context and always returns null.
 */
package app.launcher;

import android.content.Context;

public final class NullContextAction extends LambdaBase implements SuspendFunction1 {

    public static final NullContextAction INSTANCE = new NullContextAction();

    public NullContextAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        // A non-Context argument throws ClassCastException here; null passes the cast.
        Context context = (Context) object;
        return null;
    }

}
