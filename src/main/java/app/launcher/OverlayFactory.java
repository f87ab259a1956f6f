package app.launcher;

import android.content.Context;

/**
 * A single of BindingsModule (ServiceFactory4 case 20) made with the app context, the network helper, the
 * alarm worker and the app index. No first-commit file reads it or calls a member of it: it keeps what the
 * binding hands it.
 */
public final class OverlayFactory {
    public final Context context;
    public final Marker9 network;
    public final AlarmWorker alarmWorker;
    public final AppIndex appIndex;

    public OverlayFactory(Context context, Marker9 network, AlarmWorker alarmWorker, AppIndex appIndex) {
        this.context = context;
        this.network = network;
        this.alarmWorker = alarmWorker;
        this.appIndex = appIndex;
    }
}
