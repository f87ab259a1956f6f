/*
 * Shared callback that fills the given AppContext with an error dialog: an unknown-error title
 * with an invalid-font message, then an okay positive button, and returns Unit.
 */
package app.launcher;

import kotlin.Unit;
import dralalio.launcher.R;

public final class FontErrorHandler extends LambdaBase implements UnaryCallback {
    public static final FontErrorHandler INSTANCE = new FontErrorHandler();

    public FontErrorHandler() {
        super(1);
    }

    @Override // app.launcher.UnaryCallback
    public final Object invoke(Object obj) {
        // The argument must be an AppContext; any other type throws ClassCastException.
        AppContext appContext = (AppContext) obj;
        boolean z = false;
        int i = 6;
        AppContext.message(appContext, AppContext.titleAndMessage(appContext, R.string.error_unknown, R.string.error_font_invalid), z, z, i);
        AppContext.positiveButton(appContext, appContext.getString(R.string.button_okay), null, false, false, false, null, 62);
        return Unit.INSTANCE;
    }
}
