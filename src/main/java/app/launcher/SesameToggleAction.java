package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The Sesame integration switch of the home-widget settings (PreferenceScreenAction's "KEY_SESAME" row):
 * gets the switch's new state. Turning it on while the integration is not on yet asks for Sesame's
 * permission first; otherwise the state is kept in the bridge's preferences and the connection follows it.
 */
public final class SesameToggleAction extends LambdaBase implements Function1 {
    public final BatteryHost host;
    /** Whether the integration was on when the row was built. */
    public final boolean wasEnabled;

    public SesameToggleAction(BatteryHost host, boolean wasEnabled) {
        super(1);
        this.host = host;
        this.wasEnabled = wasEnabled;
    }

    @Override
    public final Object invoke(Object checked) {
        boolean on = (Boolean) checked;
        ItemMapper sesame = (ItemMapper) this.host.sesameIntegration;
        if (on && !this.wasEnabled && !sesame.integrationEnabled) {
            sesame.showPermissionPrompt();
        } else {
            AnalyticsLogger.setIntegrationEnabled(sesame.context, on);
            sesame.updateConnection();
        }
        return Unit.INSTANCE;
    }
}
