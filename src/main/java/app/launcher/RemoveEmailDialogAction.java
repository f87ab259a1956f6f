/*
 * Shared, stateless dialog builder that sets up the given dialog context as the remove-email
 * confirmation, with a title, text and a positive remove button.
 */
package app.launcher;

import kotlin.Unit;
import dralalio.launcher.R;

public final class RemoveEmailDialogAction extends LambdaBase implements SuspendFunction1 {
    public static final RemoveEmailDialogAction instance = new RemoveEmailDialogAction();

    public RemoveEmailDialogAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        AppContext appContext = (AppContext) obj;
        AppContext.message(appContext, AppContext.titleAndMessage(appContext, R.string.account_remove_email_confirmation_dialog_title, R.string.account_remove_email_confirmation_dialog_text), false, false, 6);
        AppContext.positiveButton(appContext, appContext.getString(R.string.account_remove_email), null, true, false, false, null, 58);
        // Clears any close callback, so closing the dialog runs nothing extra.
        appContext.setOnDialogClosed(null);
        return Unit.INSTANCE;
    }
}
