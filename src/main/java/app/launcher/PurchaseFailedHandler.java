/*
 * Fills an AppContext dialog for a failed purchase with a message and an OK button, then returns
 * Unit.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import dralalio.launcher.R;

public final class PurchaseFailedHandler extends LambdaBase implements Function1 {
    /**
     * invoke reads no fields, so one shared instance serves every call.
     */
    public static final PurchaseFailedHandler INSTANCE = new PurchaseFailedHandler();

    public PurchaseFailedHandler() {
        super(1);
    }

    @Override // app.launcher.Function1
    public final Object invoke(Object obj) {
        AppContext context = (AppContext) obj;
        // The message combines the contact button label with the support text through ContactText.
        AppContext.message(context, ContactText.create(context, R.string.purchase_failed_button_contact, R.string.restore_purchase_contact_support), false, false, 6);
        AppContext.positiveButton(context, context.getString(R.string.button_okay), null, false, false, false, null, 62);
        return Unit.INSTANCE;
    }
}
