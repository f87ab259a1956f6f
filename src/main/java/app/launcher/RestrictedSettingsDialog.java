/*
 * Builder block for the restricted-settings dialog. It gives the AppContext passed in a title, a
 * lock image and a message, then a positive button labelled read_article that carries a
 * ButtonAction and a negative button labelled i_read_the_article. Every text is loaded from string
 * resources. It returns Unit, so a single shared INSTANCE serves every call.
 */
package app.launcher;

import kotlin.Unit;
import dralalio.launcher.R;

public final class RestrictedSettingsDialog extends LambdaBase implements SuspendFunction1 {
    public static final RestrictedSettingsDialog INSTANCE = new RestrictedSettingsDialog();

    public RestrictedSettingsDialog() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        AppContext requireDialogBuilder = (AppContext) obj;
        requireDialogBuilder.setTitle(requireDialogBuilder.getString(R.string.restricted_settings_title));
        AppContext.smallImage(requireDialogBuilder, R.drawable.ic_ip_act_lock, false, 6);
        AppContext.message(requireDialogBuilder, requireDialogBuilder.getString(R.string.restricted_settings_message), false, false, 6);
        AppContext.positiveButton(requireDialogBuilder, requireDialogBuilder.getString(R.string.read_article), null, false, false, false, new ButtonAction(6, null), 30);
        AppContext.negativeButton(requireDialogBuilder, requireDialogBuilder.getString(R.string.i_read_the_article), null, 6);
        return Unit.INSTANCE;
    }
}
