/*
 * Shows an error dialog saying the command is not allowed in Google Play builds. It fills the
 * title and message from string resources on the given AppContext, adds an OK button with no
 * listener, and returns Unit.
 */
package app.launcher;

import kotlin.Unit;
import dralalio.launcher.R;

public final class GooglePlayCommandDialog extends LambdaBase implements SuspendFunction1 {
    public static final GooglePlayCommandDialog instance = new GooglePlayCommandDialog();

    public GooglePlayCommandDialog() {
        super(1);
    }

    @Override // app.launcher.SuspendFunction1
    public final Object invoke(Object obj) {
        AppContext appContext = (AppContext) obj;
        String string = AppContext.titleAndMessage(appContext, R.string.error_unknown, R.string.command_not_allowed_from_google_play_versions);
        AppContext.message(appContext, string, false, false, 6);
        AppContext.positiveButton(appContext, appContext.getString(R.string.button_okay), null, false, false, false, null, 62);
        return Unit.INSTANCE;
    }
}
