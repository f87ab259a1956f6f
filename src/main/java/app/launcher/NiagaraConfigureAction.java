/*
 * Fills in the dialog builder it receives: a message built from the configure title and summary
 * strings, and an OK positive button. Returns Unit once done.
 */
package app.launcher;

import kotlin.Unit;
import dralalio.launcher.R;

public final class NiagaraConfigureAction extends LambdaBase implements SuspendFunction1 {
    public static final NiagaraConfigureAction INSTANCE = new NiagaraConfigureAction();

    public NiagaraConfigureAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        AppContext fl = (AppContext) p0;
        AppContext.message(fl, AppContext.titleAndMessage(fl, R.string.niagara_button_configure_title, R.string.niagara_button_configure_summary), false, false, 6);
        AppContext.positiveButton(fl, fl.getString(R.string.button_okay), null, false, false, false, null, 62);
        return Unit.INSTANCE;
    }
}
