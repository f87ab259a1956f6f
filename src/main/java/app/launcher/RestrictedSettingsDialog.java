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
        requireDialogBuilder.title(requireDialogBuilder.resolveString(R.string.restricted_settings_title));
        DialogUtils.addIcon(requireDialogBuilder, R.drawable.ic_ip_act_lock, false, 6);
        DialogUtils.addMessage(requireDialogBuilder, requireDialogBuilder.resolveString(R.string.restricted_settings_message), false, false, 6);
        DialogUtils.addActionButton(requireDialogBuilder, requireDialogBuilder.resolveString(R.string.read_article), null, false, false, false, new ButtonAction(6, null), 30);
        DialogUtils.addConfirmButton(requireDialogBuilder, requireDialogBuilder.resolveString(R.string.i_read_the_article), null, 6);
        return Unit.INSTANCE;
    }
}
