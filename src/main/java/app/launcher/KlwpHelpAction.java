/*
 * Two-argument click action that opens a help article through a VIEW intent. It uses the dialog
 * scope's context and hands the clicked view, the second argument, to CalendarLauncher.open.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class KlwpHelpAction extends LambdaBase implements Function2 {

    public static final KlwpHelpAction INSTANCE = new KlwpHelpAction();

    public KlwpHelpAction() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DialogScope basePopup = (DialogScope) obj;
        CalendarLauncher.open(basePopup.context, new Intent("android.intent.action.VIEW", Uri.parse("https://help.app-vendor.example/article/59-klwp-integration")), (View) obj2);
        return Unit.INSTANCE;
    }
}
