package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/** Opens the system's network settings so the user can get the launcher back online. */
public final class ConnectivityHelperImpl implements ConnectivityHelper {
    public final Context context;

    public ConnectivityHelperImpl(Context context) {
        this.context = context;
    }

    @Override
    public final void openNetworkSettings() {
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
    }
}
