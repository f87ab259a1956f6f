package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import dralalio.launcher.dialog.DialogManagerImpl;
import dralalio.launcher.notification.NotificationListener;

/**
 * The switches and rows of the home-widget and notification settings sheets, by kind; the host is the
 * sheets' {@link BatteryHost}. A switch gets its new state, a row the clicked view.
 * <ul>
 * <li>0, 2, 3: show the battery, the clock, the date on the home screen.</li>
 * <li>1: the weather row opens the weather sheet.</li>
 * <li>4: calendar events on the home screen.</li>
 * <li>5, 6: notification summary: batch silent notifications, leave conversations out.</li>
 * <li>7: notification previews (the notification dots): turning them on asks for notification access
 * where the launcher's listener lacks it.</li>
 * <li>8: the notification summary itself, as the summary sheet's main switch does it.</li>
 * </ul>
 */
public final class ActionLambda2 extends LambdaBase implements Function1 {
    public final BatteryHost host;
    public final int kind;

    public ActionLambda2(BatteryHost host, int kind) {
        super(1);
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        BatteryHost host = this.host;
        switch (this.kind) {
            case 0:
                PreferenceUtils.putBoolean(host.prefs, "dralalio.launcher.key.SHOW_BATTERY", isOn(arg));
                break;
            case 1: {
                WeatherLocationManager weather = (WeatherLocationManager) KoinContainer.get().rootScope
                        .get(null, ServiceKey.of(WeatherLocationManager.class), null);
                ((DialogManagerImpl) host.dialogManager).show(new PostRunnable(weather, 1));
                break;
            }
            case 2:
                PreferenceUtils.putBoolean(host.prefs, "dralalio.launcher.key.SHOW_CLOCK", isOn(arg));
                break;
            case 3:
                PreferenceUtils.putBoolean(host.prefs, "dralalio.launcher.key.SHOW_CALENDAR", isOn(arg));
                break;
            case 4:
                PreferenceUtils.putBoolean(host.prefs, "dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", isOn(arg));
                break;
            case 5:
                PreferenceUtils.putBoolean(host.prefs, "dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS", isOn(arg));
                break;
            case 6:
                PreferenceUtils.putBoolean(host.prefs, "dralalio.launcher.key.EXCLUDE_CONVERSATIONS_FROM_BATCH", isOn(arg));
                break;
            case 7: {
                boolean on = isOn(arg);
                PreferenceUtils.putBoolean(host.prefs, "dralalio.launcher.key.NOTIFICATION_DOTS", on);
                if (on && !((NotificationDotsController) host.notificationDots).isListenerActive()) {
                    ErrorHandler errorHandler = host.errorHandler;
                    CoroutineBuilders.launch(errorHandler.scope, null, new NotificationAccessRequest(errorHandler, null), 3);
                }
                break;
            }
            case 8: {
                NotificationListener listener = ListenerHolder.get();
                new SettingsTask(host, 24, listener).invoke(Boolean.valueOf(isOn(arg)));
                break;
            }
            default:
                throw new IllegalStateException("ActionLambda2 kind " + this.kind + " is not known");
        }
        return Unit.INSTANCE;
    }

    /** A switch's new state; a plain click on its row turns it on. */
    private static boolean isOn(Object arg) {
        return !(arg instanceof Boolean) || (Boolean) arg;
    }
}
