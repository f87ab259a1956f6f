/*
 * A one-argument suspend lambda that casts its argument to AppContext, sets the screen title from
 * a string resource, shows a fixed "UserState is null" message and returns Unit.
 */
package app.launcher;

import kotlin.Unit;
import dralalio.launcher.R;

public final class DeepLinksCheck extends LambdaBase
        implements SuspendFunction1 {
    public static final DeepLinksCheck INSTANCE = new DeepLinksCheck();

    public DeepLinksCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        AppContext appContext = (AppContext)p1;
        appContext.setTitle(appContext.getString(R.string.deep_links_check_title));
        AppContext.message(appContext,"UserState is null",false,false,6);
        return Unit.INSTANCE;
    }
}
