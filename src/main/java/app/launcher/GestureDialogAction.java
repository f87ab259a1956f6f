/*
 * Fills a dialog with the gesture navigation title and message and a positive button labelled with
 * the "more" string, then clears its close callback. The shared INSTANCE keeps no state, so one
 * object serves every call.
 */
package app.launcher;

import kotlin.Unit;
import dralalio.launcher.R;

public final class GestureDialogAction extends LambdaBase implements SuspendFunction1 {
    public static final GestureDialogAction INSTANCE = new GestureDialogAction();

    public GestureDialogAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        AppContext dialog = (AppContext) obj;
        AppContext.message(dialog, AppContext.titleAndMessage(dialog,
                R.string.dialog_gesture_navigation_title,
                R.string.dialog_gesture_navigation_message_v2), false, false, 6);
        AppContext.positiveButton(dialog, dialog.getString(R.string.button_more),
                null, false, false, false,
                new ButtonAction(4, null), 30);
        dialog.setOnDialogClosed(null);
        return Unit.INSTANCE;
    }
}
