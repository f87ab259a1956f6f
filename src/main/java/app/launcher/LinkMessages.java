package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The "checklinks" secret command's dialog on a build that is not the external one: app-link verification
 * state can only be read on the external build, so the dialog says so.
 */
public final class LinkMessages implements Function1<Object, Unit> {
    public static final LinkMessages INSTANCE = new LinkMessages();

    private LinkMessages() {
    }

    @Override
    public final Unit invoke(Object obj) {
        DialogBuilder<?> builder = (DialogBuilder<?>) obj;
        builder.setTitle("App links");
        AppContext.message(builder, "App link verification can only be checked on the external build.", false, false, 6);
        return Unit.INSTANCE;
    }
}
