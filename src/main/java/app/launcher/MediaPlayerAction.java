package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The at-a-glance page's media player switch (HomeWidgetPreferences): the home screen shows the playing
 * session's controls where it is on (SHOW_MEDIA_PLAYER). The sessions are read through the launcher's
 * notification listener: without notification access the switch asks for it and stays off.
 */
public final class MediaPlayerAction extends LambdaBase implements Function1<Object, Object> {
    public final boolean listenerActive;
    public final BatteryHost host;
    public final PreferenceBuilder page;

    public MediaPlayerAction(boolean listenerActive, BatteryHost host, PreferenceBuilder page) {
        super(1);
        this.listenerActive = listenerActive;
        this.host = host;
        this.page = page;
    }

    @Override
    public final Object invoke(Object checked) {
        boolean on = !(checked instanceof Boolean) || (Boolean) checked;
        BatteryHost host = this.host;
        if (on && !this.listenerActive) {
            DialogScope.Row row = this.page.findRow("dralalio.launcher.key.SHOW_MEDIA_PLAYER");
            if (row != null) {
                row.checked = false;
                this.page.refresh();
            }
            ErrorHandler errorHandler = host.errorHandler;
            CoroutineBuilders.launch(errorHandler.scope, null, new NotificationAccessRequest(errorHandler, null), 3);
            return Unit.INSTANCE;
        }
        PreferenceUtils.putBoolean(host.prefs, "dralalio.launcher.key.SHOW_MEDIA_PLAYER", on);
        return Unit.INSTANCE;
    }
}
