/*
 * Single-argument function, shared through INSTANCE, that shows an error on the AppContext it
 * receives and then returns Unit. The error uses the error_unknown title and the invalid_app_link
 * message strings. Passing anything other than an AppContext makes the cast throw.
 */
package app.launcher;

import kotlin.Unit;
import dralalio.launcher.R;

public final class InvalidAppLinkHandler extends LambdaBase implements SuspendFunction1 {
    public static final InvalidAppLinkHandler INSTANCE = new InvalidAppLinkHandler();

    public InvalidAppLinkHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object p) {
        AppContext appContext = (AppContext) p;
        AppContext.message(appContext, AppContext.titleAndMessage(appContext, R.string.error_unknown, R.string.invalid_app_link), false, false, 6);
        return Unit.INSTANCE;
    }
}
