/*
 * Two-argument function that looks up the Context held in a ServiceScope under the Context class
 * key and wraps it in a new ScopedContext; the second argument is cast but not read.
 */
package app.launcher;

import android.content.Context;

public final class ContextFactoryFunction extends LambdaBase implements TwoArgFunction {
    public static final ContextFactoryFunction INSTANCE = new ContextFactoryFunction();

    public ContextFactoryFunction() {
        super(2);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        ServiceScope scope = (ServiceScope) arg1;
        InjectionParameters parameters = (InjectionParameters) arg2;
        return new ScopedContext((Context) scope.get(null, ClassKeys.of(Context.class), null));
    }
}
