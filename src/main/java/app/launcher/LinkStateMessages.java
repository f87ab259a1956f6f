package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The "checklinks" secret command's dialog when the system's domain verification manager has no state for
 * this package: no host of the app links has been verified or selected.
 */
public final class LinkStateMessages implements Function1<Object, Unit> {
    public static final LinkStateMessages INSTANCE = new LinkStateMessages();

    private LinkStateMessages() {
    }

    @Override
    public final Unit invoke(Object obj) {
        DialogBuilder<?> builder = (DialogBuilder<?>) obj;
        builder.setTitle("App links");
        AppContext.message(builder, "No domain verification state found for this app.", false, false, 6);
        return Unit.INSTANCE;
    }
}
