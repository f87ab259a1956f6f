package app.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** The receiver a {@link BroadcastRegistrar} registers for its filter: it hands each broadcast on to the registrar. */
public final class AlarmChangeReceiver extends BroadcastReceiver {
    public final BroadcastRegistrar registrar;

    public AlarmChangeReceiver(BroadcastRegistrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.registrar.onReceive(context, intent);
    }
}
