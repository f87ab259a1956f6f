/*
 * Fills in a dialog builder passed as its one argument. It sets the title and message from two
 * string resources, adds an okay button and returns Unit. One shared INSTANCE is enough because
 * the function keeps no state.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import dralalio.launcher.R;

public final class RestartDialogAction extends Lambda implements Function1 {

    public static final RestartDialogAction INSTANCE = new RestartDialogAction();

    public RestartDialogAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object dialogBuilder) {
        AppContext $this$showDialog = (AppContext) dialogBuilder;
        AppContext.message($this$showDialog, AppContext.titleAndMessage($this$showDialog, R.string.share_error_and_usage_reports, R.string.restart_launcher_to_apply_changes), false, false, 6);
        AppContext.positiveButton($this$showDialog, $this$showDialog.getString(R.string.button_okay), null, false, false, false, null, 62);
        return Unit.INSTANCE;
    }
}
